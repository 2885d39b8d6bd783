/*
 * Fetches the public service list over HTTP and reports the outcome through the callback.
 * getINASTANS creates one shared instance on first use, and getService builds the Retrofit client
 * once and caches it in a static field. getPublicService runs the request synchronously, so the
 * callback fires on the calling thread before the method returns. Exceptions from the call and
 * non-success replies both end in onPublicServiceNotAvailable.
 */
package sa.gov.briterio.apps.data.electronicservice.public_service;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;
import sa.gov.briterio.apps.data.electronicservice.public_service.remote.SFDAWebServicePublicService;
import sa.gov.briterio.apps.util.ServerSetting;

public class PublicServiceRemoteDataSource implements PublicServiceDataSource {

    private static PublicServiceRemoteDataSource INASTANS;

    /**
     * Passed through ServerSetting.baseUrl when the client is built; the literal ends in a slash
     * so relative paths such as publicservice resolve under api/.
     */
    private static String BaseUrl = "http://api-host.example/api/";
    private static SFDAWebServicePublicService service;

    public static PublicServiceRemoteDataSource getINASTANS() {
        if (INASTANS == null){
            INASTANS = new PublicServiceRemoteDataSource();
        }
        return INASTANS;
    }

    public SFDAWebServicePublicService getService() {
        // The base URL is resolved only on this first build, so later calls keep using the client
        // and host chosen then.
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(SFDAWebServicePublicService.class);
        }
        return service;
    }

    @Override
    public void getPublicService(GetPublicServiceCallback back) {

        Response<List<PublicServiceModule>> data;
        try {
            data = getService().getPublicService().execute();
        } catch (Exception e){
            back.onPublicServiceNotAvailable();
            return;
        }
        // body() is null for a non-2xx response, which is reported as not available.
        if (data.isSuccessful()) {
            back.onPublicServiceLoad(data.body());
        } else {
            back.onPublicServiceNotAvailable();
        }
    }
}
