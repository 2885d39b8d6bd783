package sa.gov.briterio.apps.data.faq.faq_equipment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.faq.faq_equipment.module.FaqEquipmentModule;
import sa.gov.briterio.apps.data.faq.faq_equipment.remote.SFDAWebServiceFaqEquipment;
import sa.gov.briterio.apps.util.ServerSetting;

public class FaqEquipmentRemoteDataSource implements FaqEquipmentDataSource {
    /**
     * Must end with a slash. Retrofit rejects a base URL without one, and each relative path is
     * appended after it.
     */
    private static String BaseUrl = "http://portal-api.example/api/";
    private SFDAWebServiceFaqEquipment service;
    private static FaqEquipmentRemoteDataSource INASATANS;

    /**
     * Builds the Retrofit client on first use and reuses the same service afterwards.
     */
    SFDAWebServiceFaqEquipment getService() {

        if (service == null)
        {

            Retrofit retrofit=new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            service=retrofit.create(SFDAWebServiceFaqEquipment.class);

        }

        return service;
    }

    public static FaqEquipmentRemoteDataSource getInastans() {
        if (INASATANS==null)
        {

            INASATANS=new FaqEquipmentRemoteDataSource();
        }
        return INASATANS;
    }

    @Override
    public void getFaqEquipment(GetFaqEquipmentCallBack callBack) {
        try {
            Call<List<FaqEquipmentModule>> call=getService().getfaqEquipment();
            // execute() runs synchronously and blocks the calling thread, so this must be called
            // off the Android main thread. An HTTP error status is reported as not available.
            Response<List<FaqEquipmentModule>> response = call.execute();
            if (response.isSuccessful()) {
                callBack.onFaqEquipmentLoad(response.body());
            } else {
                callBack.onFaqEquipmentNotAvilable();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, a body that is not the JSON list included, reaches the not-available
            // callback.
            callBack.onFaqEquipmentNotAvilable();
        }
    }
}
