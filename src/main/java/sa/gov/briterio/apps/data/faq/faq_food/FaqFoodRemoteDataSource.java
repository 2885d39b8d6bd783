package sa.gov.briterio.apps.data.faq.faq_food;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;
import sa.gov.briterio.apps.data.faq.faq_food.remote.SFDAWebServiceFaqFood;
import sa.gov.briterio.apps.util.ServerSetting;

public class FaqFoodRemoteDataSource implements FaqFoodDataSource {
    /**
     * Must end with a slash. Retrofit rejects a base URL without one, and each relative path is
     * appended after it.
     */
    private static String BaseUrl = "http://portal-api.example/api/";
    private SFDAWebServiceFaqFood service;
    private static FaqFoodRemoteDataSource INASATANS;

    /**
     * Builds the Retrofit client on first use and reuses the same service afterwards.
     */
    SFDAWebServiceFaqFood getService() {

        if (service == null)
        {

            Retrofit retrofit=new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            service=retrofit.create(SFDAWebServiceFaqFood.class);

        }

        return service;
    }

    public static FaqFoodRemoteDataSource getInastans() {
        if (INASATANS==null)
        {

            INASATANS=new FaqFoodRemoteDataSource();
        }
        return INASATANS;
    }

    @Override
    public void getFaqFood(GetFaqFoodCallBack getFaqFoodCallBack) {
        try {
            Call<List<FaqFoodModule>> call=getService().getfaqfood();
            // execute() blocks the calling thread, so this must run off the Android main thread.
            // An HTTP error status is reported as not available.
            Response<List<FaqFoodModule>> response = call.execute();
            if (response.isSuccessful()) {
                getFaqFoodCallBack.onFaqFoodLoad(response.body());
            } else {
                getFaqFoodCallBack.onFaqFoodNotAvilable();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, a body that is not the JSON list included, reaches the not-available
            // callback.
            getFaqFoodCallBack.onFaqFoodNotAvilable();
        }
    }
}
