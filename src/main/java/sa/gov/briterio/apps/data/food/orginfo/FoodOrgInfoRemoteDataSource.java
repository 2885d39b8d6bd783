/*
 * Loads the organisation info list for the food section over HTTP with Retrofit and Gson, blocking
 * until the reply arrives and calling back before returning. The Retrofit service is built on
 * first use and then reused, and one shared instance is kept in a static field. A 2xx reply hands
 * its body to onorgInfoLoaded; any other status or any exception is reported through
 * onorgInfoNotAvailable.
 */
package sa.gov.briterio.apps.data.food.orginfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;
import sa.gov.briterio.apps.data.food.orginfo.networking.SFDAWebServiceFoodOrgInfo;
import sa.gov.briterio.apps.util.ServerSetting;

public class FoodOrgInfoRemoteDataSource implements FoodOrgInfoDataSource{

    private static String BaseUrl = "https://portal.food-authority.example/api/";
    private  static FoodOrgInfoRemoteDataSource INASTANS ;
    private SFDAWebServiceFoodOrgInfo service;


    /**
     * Package-private getter that builds the service on its first call; the base URL passes
     * through ServerSetting.baseUrl before Retrofit builds it.
     */
    SFDAWebServiceFoodOrgInfo getsfdawebservicefoodorgInfo(){
        if(service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(SFDAWebServiceFoodOrgInfo.class);

        }
        return service;
    }


    public static FoodOrgInfoRemoteDataSource getInstance(){
        if(INASTANS == null){
            INASTANS = new FoodOrgInfoRemoteDataSource();
        }
        return INASTANS ;
    }



    @Override
    public void getorgInfo(GetOrgInfoDataSourceCallback getorginfoDataSourceCallback) {


        Call<List<FoodOrgInfo>> call = getsfdawebservicefoodorgInfo().getorgInfo();

        try{
            // Synchronous call, so the chosen callback runs on the calling thread before
            // getorgInfo returns.
            Response<List<FoodOrgInfo>> response = call.execute();
            // A non-2xx status is reported as not available.
            List<FoodOrgInfo> orginfoList = response.body();

            if (response.isSuccessful()) {
                getorginfoDataSourceCallback.onorgInfoLoaded(orginfoList);
            } else {
                getorginfoDataSourceCallback.onorgInfoNotAvailable();
            }
        }
        catch (Exception e)
        {
            // Because Exception is caught, runtime errors are reported as not available just like
            // I/O failures.
            e.printStackTrace();
            getorginfoDataSourceCallback.onorgInfoNotAvailable();
        }



    }
}
