/*
 * Retrofit declaration of a GET to FoodAwareness relative to the client's base URL, with id and
 * catId query parameters, returning a list of Awareness.
 */
package sa.gov.briterio.apps.data.food.awarness.remote.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.food.awarness.model.Awareness;

public interface SFDAWebServiceItemDetails {
    @GET("FoodAwareness")
    Call<List<Awareness>> getawareness
            (@Query("id") String id, @Query("catId") String cateId);
}
