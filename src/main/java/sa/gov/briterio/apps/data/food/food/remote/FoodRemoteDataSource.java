/*
 * Loads the whole food list from a remote JSON endpoint and reports it through a FoodDataSource
 * callback. One shared instance creates and caches a Retrofit service on first use, built on the
 * base URL resolved through ServerSetting.baseUrl. A success delivers the parsed list, and every
 * other outcome becomes onFoodNotAvailable.
 */
package sa.gov.briterio.apps.data.food.food.remote;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.food.food.FoodDataSource;
import sa.gov.briterio.apps.data.food.food.model.Food;
import sa.gov.briterio.apps.data.food.food.remote.networking.SFDAWebServiceFood;
import sa.gov.briterio.apps.util.ServerSetting;

public class FoodRemoteDataSource implements FoodDataSource {

    /**
     * Default address handed to ServerSetting.baseUrl, read only when the service is first built.
     */
    private static String BaseUrl = "http://service-b.example/api/";
    private static FoodRemoteDataSource INASTANS;
    SFDAWebServiceFood service;
/**
 * Builds the Retrofit proxy on the first call and returns the cached one afterwards.
 */
private SFDAWebServiceFood getwebservicefood()
{
    if(service == null) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.baseUrl(BaseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(SFDAWebServiceFood.class);}
    return service;

}
    /**
     * Returns the one shared instance, creating it on the first call.
     */
    public static FoodRemoteDataSource getInstance()
    {
        if(INASTANS == null) {
            INASTANS = new FoodRemoteDataSource();
        }
        return INASTANS;
    }
    @Override
    public void getFood(final GetFoodDataSourceCallback callback) {
        try{

            // Synchronous call on the current thread. A non-2xx response is reported as not
            // available.
            Response<List<Food>> response = getwebservicefood().getfood().execute();
            if (response.isSuccessful()) {
                // The Gson-parsed list is passed on unchanged, with no copy or null check here.
                callback.onFoodLoaded(response.body());
            } else {
                callback.onFoodNotAvailable();
            }
        }catch (Exception e){e.printStackTrace();
            callback.onFoodNotAvailable();}
    }

}
