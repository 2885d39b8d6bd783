/*
 * Fetches the drug search list over HTTP and reports it through the callback. A single shared
 * instance owns one lazily built Retrofit client whose base URL is passed through ServerSetting.
 * The search runs synchronously on the caller's thread, and the callback fires on that same
 * thread.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.remote.SFDAWebServiceDrugs;
import sa.gov.briterio.apps.util.ServerSetting;

public class ServiceDrugsRemoteDataSource implements ServiceDrugsDataSource {

    private static ServiceDrugsRemoteDataSource INASTANS;

    private SFDAWebServiceDrugs service;

    private String BaseUrl = "https://www.briterio.gov.sa/ar/";


    /**
     * Builds the Retrofit proxy with a Gson converter on first use and returns that same proxy on
     * every later call.
     */
    SFDAWebServiceDrugs getService() {

        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl)).addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(SFDAWebServiceDrugs.class);
        }

        return service;
    }

    public static ServiceDrugsRemoteDataSource getINASTANS() {

        if (INASTANS == null) {
            INASTANS = new ServiceDrugsRemoteDataSource();
        }
        return INASTANS;
    }


    @Override
    public void getServiceDrugs(String type, String searchtxt, final GetServiceDrugsCallBack callBack) {
        try {

            Call<List<ServiceDrugsModule>> call = getService().getservicedrugsmodulelist(type, searchtxt);
            // execute() blocks until the server answers, so this method must not be called on
            // Android's main thread.
            Response<List<ServiceDrugsModule>> response = call.execute();
            // body() is null for a non-2xx response, which is reported as not available.
            List<ServiceDrugsModule> moduleList = response.body();

            if (response.isSuccessful()) {
                callBack.onServiceDrugsLoad(moduleList);
            } else {
                callBack.onServiceDrugsNotAvailable();
            }
        } catch (NullPointerException e) {
            callBack.onServiceDrugsLoad(null);
        } catch (Exception e) {

            callBack.onServiceDrugsNotAvailable();
        }


    }


}
