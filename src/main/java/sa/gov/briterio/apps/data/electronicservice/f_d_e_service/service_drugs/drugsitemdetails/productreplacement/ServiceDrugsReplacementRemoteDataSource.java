/*
 * Network source for replacement products. getDrugsReplacement fetches the lazily built Retrofit
 * service, runs the GetAlt call synchronously and turns the result into exactly one callback. A
 * successful response delivers its parsed list. Exceptions and non-2xx statuses both become the
 * no-data signal.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.module.ProductReplacementDrugsModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.remote.SFDAWebServiceRepalcementDrugs;
import sa.gov.briterio.apps.util.ServerSetting;

public class ServiceDrugsReplacementRemoteDataSource  implements ServiceDrugsReplacementDataSource{
    /**
     * Shared instance handed out by getINASTANS. It is created on first request and kept for the
     * life of the process.
     */
    private static ServiceDrugsReplacementRemoteDataSource INASTANS;
    private String  BaseUrl = "https://www.briterio.gov.sa/ar/";
     private SFDAWebServiceRepalcementDrugs service;

    /**
     * The Retrofit client is built on the first call and reused afterwards. BaseUrl goes through
     * ServerSetting.baseUrl before use, so the host actually called depends on that helper.
     */
    SFDAWebServiceRepalcementDrugs getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(SFDAWebServiceRepalcementDrugs.class);
        }
        return service;
    }


    /**
     * Every caller receives the same object, so the cached service inside it is shared as well.
     */
    public static ServiceDrugsReplacementRemoteDataSource getINASTANS(){
        if (INASTANS==null){
            INASTANS = new ServiceDrugsReplacementRemoteDataSource();
        }
        return INASTANS;
    }
    @Override
    public void getDrugsReplacement(String genericName, String strength, GetDrugsReplacementCallBack getDrugsReplacementCallBack) {
        Response<List<ProductReplacementDrugsModule>> response;
        try {
            // genericName is sent as the GenericName query parameter.
            Call<List<ProductReplacementDrugsModule>> call =getService().getDrugsReplacement(genericName,strength);
            // execute() blocks the calling thread until the reply arrives or fails, so this method
            // must run off any thread that cannot wait on the network.
            response = call.execute();

        }
        catch (Exception e){
            // Network and parsing errors end up here.
            getDrugsReplacementCallBack.onDrugsReplacementNotAvailable();
            return;
        }
        // body() is null for a non-2xx response, which is reported as not available.
        if (response.isSuccessful()) {
            // For a 2xx reply this is the list Gson parsed from the body.
            getDrugsReplacementCallBack.onDrugsReplacementLoad(response.body());
        } else {
            getDrugsReplacementCallBack.onDrugsReplacementNotAvailable();
        }
    }
}
