/*
 * Fetches the managers list over HTTP through a Retrofit interface and reports it to a data source
 * callback. getInstance hands out one shared instance, and that instance builds its Retrofit
 * service on first use and reuses it for later requests.
 */
package sa.gov.briterio.apps.data.about_authrity.managers;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.about_authrity.managers.module.Managers;
import sa.gov.briterio.apps.data.about_authrity.managers.remote.SFDAWebServiceAboutAutrityManagers;
import sa.gov.briterio.apps.util.ServerSetting;

public class AboutAutrityManagerRemoteDataSource implements AboutAutrityManagerDataSource {
    private static String BaseUrl = "https://backend.example/api/";
    private static AboutAutrityManagerRemoteDataSource INASTANS = null;
    private SFDAWebServiceAboutAutrityManagers service;

    /**
     * Builds the service lazily with a Gson converter, so JSON replies are turned into Managers
     * objects; later calls return the same service.
     */
    SFDAWebServiceAboutAutrityManagers getsfdawebserviceaboutautritymanager() {
        if (this.service == null) {
            this.service = new Retrofit.Builder().baseUrl(ServerSetting.baseUrl(BaseUrl)).addConverterFactory(GsonConverterFactory.create()).build().create(SFDAWebServiceAboutAutrityManagers.class);
        }
        return this.service;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AboutAutrityManagerRemoteDataSource getInstance() {
        if (INASTANS == null) {
            INASTANS = new AboutAutrityManagerRemoteDataSource();
        }
        return INASTANS;
    }

    /**
     * execute() blocks the current thread. On the main thread Android rejects the network call,
     * and that exception is reported as not available. Any exception ends in
     * onaboutautritymanagerNotAvailable, and so does a non-success reply.
     */
    @Override
    public void getaboutautritymanager(final AboutAutrityManagerDataSource.GetOrgInfoDataSourceCallback callback) {
        try {
            Response<List<Managers>> response = getsfdawebserviceaboutautritymanager().getmanagers().execute();
            // isSuccessful is true only for HTTP 2xx codes; any other code goes to the else branch
            // and passes no body on.
            if (response.isSuccessful()) {
                callback.onaboutautritymanagerLoaded(response.body());
            } else {
                callback.onaboutautritymanagerNotAvailable();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onaboutautritymanagerNotAvailable();
        }
    }
}
