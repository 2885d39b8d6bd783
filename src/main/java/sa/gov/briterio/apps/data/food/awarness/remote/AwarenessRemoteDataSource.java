/*
 * Fetches awareness items for an id and a category from a remote JSON endpoint and reports the
 * outcome through the caller's callback. One shared instance builds its Retrofit service on the
 * first request and keeps it for later requests. The base URL is resolved through
 * ServerSetting.baseUrl at that point. getAwarness runs the request synchronously, so it blocks
 * the calling thread. A parsed list goes to onAwarnessLoaded and every other outcome goes to
 * onAwarnessNotAvailable.
 */
package sa.gov.briterio.apps.data.food.awarness.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.food.awarness.AwarenessDataSource;
import sa.gov.briterio.apps.data.food.awarness.model.Awareness;
import sa.gov.briterio.apps.data.food.awarness.remote.network.SFDAWebServiceItemDetails;
import sa.gov.briterio.apps.util.ServerSetting;

public class AwarenessRemoteDataSource implements AwarenessDataSource {
    /**
     * Default address handed to ServerSetting.baseUrl; it is read only when the service is first
     * built.
     */
    private static String BaseUrl = "http://service-a.example/api/";


    /**
     * Shared instance, created on the first getInstance call.
     */
    private static AwarenessRemoteDataSource INASTANS;
    private SFDAWebServiceItemDetails service;

    /**
     * Builds the Retrofit proxy on first use and caches it in service, so every later call reuses
     * the same client and base URL.
     */
    SFDAWebServiceItemDetails getsfdawebserviceitemdetails() {
        if(service == null)
        {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(SFDAWebServiceItemDetails.class);
        }
return  service;}

    /**
     * Returns the one shared instance, creating it on the first call.
     */
    public static  AwarenessRemoteDataSource getInstance() {

        if(INASTANS == null)
        {
            INASTANS = new AwarenessRemoteDataSource();
        }
        return  INASTANS;
    }

    @Override
    public void getAwarness(String id, String catId, final GetAwarnessDataSourceCallback callback) {

        // id and catId go out as the id and catId query parameters.
        Call<List<Awareness>> call = getsfdawebserviceitemdetails().getawareness(id,catId);
        try {
            // A non-2xx response is reported through onAwarnessNotAvailable.
            Response<List<Awareness>> response = call.execute();
            if (response.isSuccessful()) {
                // The Gson-parsed list is passed on as it is, with no copy or null check here.
                callback.onAwarnessLoaded(response.body());
            } else {
                callback.onAwarnessNotAvailable();
            }
        }catch (Exception e) { e.printStackTrace();
            // Any exception, such as an IO failure or a Gson parse error, ends here, so callers
            // cannot tell a failure from a non-2xx reply.
            callback.onAwarnessNotAvailable();
        }
    }
}
