/*
 * Retrofit declaration of the news GET request: fixed options sit in the path, and listUrl is
 * added as a query parameter.
 */
package sa.gov.briterio.apps.data.food.news.source.remote.networking;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.food.news.model.FoodNews;

public interface SFDAWebServiceFoodNews {

    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=LoadItems&viewName=Mobile&mapres=1")
    Call<List <FoodNews>> getFoodNews(@Query("listUrl") String listUrl);
}
