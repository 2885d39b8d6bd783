/*
 * Retrofit declaration of a parameterless GET to FoodAwareness, resolved against this client's own
 * base URL and parsed as a list of Food.
 */
package sa.gov.briterio.apps.data.food.food.remote.networking;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.food.food.model.Food;

public interface SFDAWebServiceFood {
    @GET("FoodAwareness")
    Call<List<Food>> getfood();
}
