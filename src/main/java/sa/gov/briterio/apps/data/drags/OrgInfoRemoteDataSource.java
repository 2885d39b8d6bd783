/*
 * Fetches organization info for the Drug section from the AdditionalInfo endpoint in one blocking
 * request and reports the outcome to the callback. The Retrofit service is built with Gson
 * conversion on first use and cached in a field. getInstance returns one shared object, so every
 * caller reuses that service.
 */
package sa.gov.briterio.apps.data.drags;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.drags.module.OrganizationInfo;
import sa.gov.briterio.apps.data.drags.remote.SFDAWebServiceOrganitionInfo;
import sa.gov.briterio.apps.util.ServerSetting;

public class OrgInfoRemoteDataSource implements OrgInfoDataSource {

    private static String BaseUrl="http://portal.example/api/";
    private static OrgInfoRemoteDataSource INASTANS;
    private SFDAWebServiceOrganitionInfo service;

    /**
     * BaseUrl goes through ServerSetting.baseUrl only on this first build. Every later call
     * returns the cached proxy.
     */
    SFDAWebServiceOrganitionInfo getsfdawebserviceorgInfo(){
        if (service==null){

            Retrofit retrofit=new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service=retrofit.create(SFDAWebServiceOrganitionInfo.class);
        }
        return service;
    }
    /**
     * Creates the single shared instance on the first call and returns it afterwards.
     */
    public static OrgInfoRemoteDataSource getInstance(){
        if (INASTANS==null){
            INASTANS=new OrgInfoRemoteDataSource();
        }
        return INASTANS;
    }

    @Override
    public void getorgInfo(GetOrgInfoDataSourceCallback callback) {
        try {
            // This is a blocking call, so run it off the main thread. A non-2xx reply goes to
            // onorgInfoNotAvailable.
            Response<List<OrganizationInfo>>response=getsfdawebserviceorgInfo().getorgInfo().execute();
            if (response.isSuccessful()) {
                callback.onorgInfoLoaded(response.body());
            } else {
                callback.onorgInfoNotAvailable();
            }
        }
        catch (Exception e){
            // A thrown exception, such as a network failure or an unparseable body, prints its
            // stack trace. It then leads to the same not-available callback as an HTTP error.
            e.printStackTrace();
            callback.onorgInfoNotAvailable();


        }

    }
}
