/*
 * Loads a drug's item details over HTTP and hands them to the callback. One shared instance lazily
 * builds a Retrofit client with a Gson converter. Each request runs synchronously on the calling
 * thread.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.remote.SFDAWebServiceDrugsItemDetails;
import sa.gov.briterio.apps.util.ServerSetting;

public class ServiceDrugsRemoteDetailsDataSource implements ServiceDrugsDetailsDataSource {

    private static ServiceDrugsRemoteDetailsDataSource INASTANS;

    private SFDAWebServiceDrugsItemDetails service;

    private String BaseUrl = "https://www.briterio.gov.sa/ar/";


    /**
     * Creates the Retrofit proxy only once and returns the cached proxy on later calls.
     */
    SFDAWebServiceDrugsItemDetails getService() {

        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl)).addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(SFDAWebServiceDrugsItemDetails.class);
        }

        return service;
    }

    public static ServiceDrugsRemoteDetailsDataSource getINASTANS() {

        if (INASTANS == null) {
            INASTANS = new ServiceDrugsRemoteDetailsDataSource();
        }
        return INASTANS;
    }



    @Override
    public void getServiceDrugsitemdetails(String type, String regno, final GetServiceDrugsitemCallBack callBack) {
        try {

            Call<List<ServiceDrugsItemDetailsModule>> call = getService().getdetailsitem(type, regno);
            // execute() blocks until the reply arrives, so callers must stay off Android's main
            // thread.
            Response<List<ServiceDrugsItemDetailsModule>> response = call.execute();
            List<ServiceDrugsItemDetailsModule> moduleList = response.body();

            // Every completed reply goes to onServiceDrugsLoad. For a non-2xx status, body() is
            // null, so the callback gets a null list.
            callBack.onServiceDrugsLoad(moduleList);
        } catch (Exception e) {

            callBack.onServiceDrugsNotAvailable();
        }


    }
}
