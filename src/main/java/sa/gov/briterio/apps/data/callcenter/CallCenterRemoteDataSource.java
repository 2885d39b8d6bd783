/*
 * Fetches the call-center contact list from the contactus endpoint and reports the result through
 * the caller's callback, all within the calling thread. getservice builds the Retrofit client with
 * Gson conversion once and reuses it for later requests. getINASTANS hands out one shared
 * instance, so every caller reuses the same client.
 */
package sa.gov.briterio.apps.data.callcenter;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.callcenter.module.CallCenterModule;
import sa.gov.briterio.apps.data.callcenter.remote.SFDAWebServiceCallCenter;
import sa.gov.briterio.apps.util.ServerSetting;

public class CallCenterRemoteDataSource implements CallCenterDataSource {

    private static String BASEURL="https://portal.example/api/";
    private static CallCenterRemoteDataSource INASTANS;
    private SFDAWebServiceCallCenter service;
     /**
      * The base URL is passed through ServerSetting.baseUrl only when the proxy is first built.
      * After that the cached proxy is returned, so later changes to BASEURL are not picked up.
      */
     SFDAWebServiceCallCenter getservice() {
        if (service==null){
            Retrofit retrofit=new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BASEURL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service= retrofit.create(SFDAWebServiceCallCenter.class);
        }

        return service;
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static CallCenterRemoteDataSource getINASTANS() {
        if (INASTANS==null){
            INASTANS=new CallCenterRemoteDataSource();
        }
        return INASTANS;
    }

    @Override
    public void getCallCenterInfo(final GetCallCenterCallBcak bcak) {
        try {
            // execute() blocks, so this must run off the Android main thread. An HTTP error status
            // does not throw; it is reported as not available.
            Response<List<CallCenterModule>>response= getservice().getCallCenterInfo().execute();

            if (response.isSuccessful()) {
                bcak.onCallCenterload(response.body());
            } else {
                bcak.onCallCenterNotAvailable();
            }
        }catch (Exception e){
                // Any exception, such as a network failure or a body that Gson cannot convert,
                // gets the same not-available signal as an HTTP error status, and the cause is
                // dropped.
                bcak.onCallCenterNotAvailable();
        }

    }
}
