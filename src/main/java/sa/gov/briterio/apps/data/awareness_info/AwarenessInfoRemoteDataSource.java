/*
 * Loads the awareness info list over HTTP via Retrofit and reports it through a
 * GetAwarenessInfoDataSourceCallback. getInstance hands out one shared object whose Retrofit
 * service is built lazily on the first request and then reused. getawarenessinfo runs a
 * synchronous call, turns a successful response into onawarenessinfoload, and turns any failed
 * status or exception into onawarenessinfoNotAvailable.
 */
package sa.gov.briterio.apps.data.awareness_info;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.awareness_info.module.AwarenessInfoModule;
import sa.gov.briterio.apps.data.awareness_info.remote.SFDAWebServiceAwarenessInfo;
import sa.gov.briterio.apps.util.ServerSetting;

/**
 * remote data souece for awarness info
 */
public class AwarenessInfoRemoteDataSource implements AwarenessInfoDataSource {
    private static String BaseUrl="https://api-portal.example/api/";
    private static AwarenessInfoRemoteDataSource INASTANS;
    private SFDAWebServiceAwarenessInfo service;



    /**
     * Creates the service once, with the base URL from ServerSetting.baseUrl and a Gson converter,
     * and caches it in the field.
     */
    SFDAWebServiceAwarenessInfo getawarenessinfowebservice() {
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(ServerSetting.baseUrl(BaseUrl)).addConverterFactory(GsonConverterFactory.create()).build();
            service= retrofit.create(SFDAWebServiceAwarenessInfo.class);
        }
        return service;
    }
    public static AwarenessInfoRemoteDataSource getInstance() {
        if (INASTANS == null) {
            INASTANS = new AwarenessInfoRemoteDataSource();

        }
        return INASTANS;
    }
    @Override
    public void getawarenessinfo(GetAwarenessInfoDataSourceCallback callback) {
       try {
           // This call blocks, so run it off the main thread. A non-success reply is reported as
           // not available.
           Response<List<AwarenessInfoModule>> response = getawarenessinfowebservice().getawarenessinfo().execute();
           if (response.isSuccessful()) {
               callback.onawarenessinfoload(response.body());
           } else {
               callback.onawarenessinfoNotAvailable();
           }
       }catch (Exception e) {
           e.printStackTrace();
           callback.onawarenessinfoNotAvailable();
       }
    }
}
