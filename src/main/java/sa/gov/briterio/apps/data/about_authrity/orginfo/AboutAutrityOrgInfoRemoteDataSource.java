/*
 * Fetches the authority organization info list over HTTP with Retrofit and hands the outcome to a
 * GetOrgInfoDataSourceCallback. A shared instance from getInstance builds the Retrofit service
 * lazily on first use and then reuses it. getaboutautrityorgInfo makes a synchronous request, maps
 * a success to the loaded callback and maps every other outcome to not available.
 */
package sa.gov.briterio.apps.data.about_authrity.orginfo;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.about_authrity.orginfo.module.AboutAuthrity;
import sa.gov.briterio.apps.data.about_authrity.orginfo.remote.SFDAWebServiceAboutAutrityOrgInfo;
import sa.gov.briterio.apps.util.ServerSetting;

/**
 * remote data souece for about authority org info
 */
public class AboutAutrityOrgInfoRemoteDataSource implements AboutAutrityOrgInfoDataSource {
    private static String BaseUrl="https://api-portal.example/api/";
    private static AboutAutrityOrgInfoRemoteDataSource INASTANS;
    private SFDAWebServiceAboutAutrityOrgInfo service;



    /**
     * Builds the service only on the first call, passing the constant through
     * ServerSetting.baseUrl and decoding JSON with Gson; later calls reuse the stored service.
     */
    SFDAWebServiceAboutAutrityOrgInfo getsfdawebserviceaboutautrityorgInfo() {
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(ServerSetting.baseUrl(BaseUrl)).addConverterFactory(GsonConverterFactory.create()).build();
            service= retrofit.create(SFDAWebServiceAboutAutrityOrgInfo.class);
        }
        return service;
    }
    public static AboutAutrityOrgInfoRemoteDataSource getInstance() {
        if (INASTANS == null) {
            INASTANS = new AboutAutrityOrgInfoRemoteDataSource();

        }
        return INASTANS;
    }
    @Override
    public void getaboutautrityorgInfo(GetOrgInfoDataSourceCallback callback) {
        try {
            // execute() blocks on the network, so callers must run this off the Android main
            // thread. A non-success reply is reported as not available.
            Response<List<AboutAuthrity>> response=getsfdawebserviceaboutautrityorgInfo().getorgInfo().execute();
            if (response.isSuccessful()) {
                // The body is passed on as decoded, without a null check.
                callback.onaboutautrityorgInfoLoaded(response.body());
            } else {
                callback.onaboutautrityorgInfoNotAvailable();
            }
        }catch (Exception e) {
            e.printStackTrace();
            callback.onaboutautrityorgInfoNotAvailable();
        }
    }

}
