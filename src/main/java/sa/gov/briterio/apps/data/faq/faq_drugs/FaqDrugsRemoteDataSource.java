/*
 * Fetches the drug FAQ list over HTTP and passes the outcome to a GetFaqDrugsCallBack. getInastans
 * gives a lazily created shared instance. getService builds its Retrofit client once per instance
 * from the static base URL after ServerSetting.baseUrl has adjusted it. getFaqDrugs runs the call
 * synchronously, so results reach the callback on the caller's thread before the method returns.
 */
package sa.gov.briterio.apps.data.faq.faq_drugs;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.faq.faq_drugs.module.FaqDrugsModule;
import sa.gov.briterio.apps.data.faq.faq_drugs.remote.SFDAWebServiceFaqDrugs;
import sa.gov.briterio.apps.util.ServerSetting;

public class FaqDrugsRemoteDataSource implements FaqDrugsDataSource{


    private static FaqDrugsRemoteDataSource INASATANS;
    private static String BaseUrl = "http://api-host.example/api/";
    private SFDAWebServiceFaqDrugs service;

    /**
     * Package-private, and the client is cached in the instance field, so only the first call
     * builds Retrofit and its Gson converter.
     */
    SFDAWebServiceFaqDrugs getService() {
        if (service == null){
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(SFDAWebServiceFaqDrugs.class);
        }
        return service;
    }

    public static FaqDrugsRemoteDataSource getInastans() {
        if (INASATANS == null){
            INASATANS = new FaqDrugsRemoteDataSource();
        }
        return INASATANS;
    }

    @Override
    public void getFaqDrugs(GetFaqDrugsCallBack back) {
        try {
            // execute() blocks the calling thread, so call this off Android's main thread. A
            // non-success reply is reported as not available.
            Response<List<FaqDrugsModule>> response = getService().getfaqdrug().execute();
            if (response.isSuccessful()) {
                // Because this call sits inside the try, an exception thrown by onFaqDrugsLoad is
                // caught below and also triggers onFaqDrugsNotAvilable.
                back.onFaqDrugsLoad(response.body());
            } else {
                back.onFaqDrugsNotAvilable();
            }
        } catch (Exception e) {
            // Any exception, a body that is not the JSON list included, leads to
            // onFaqDrugsNotAvilable.
            e.printStackTrace();
            back.onFaqDrugsNotAvilable();
        }
    }
}
