/*
 * Fetches food product records from the remote handler and hands them to a callback, turning each
 * failure into either an empty list or an error report. A single shared instance lazily builds one
 * Retrofit service and reuses it for every request.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food;

import com.google.gson.stream.MalformedJsonException;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.remote.SFDAWebServiceFoodService;
import sa.gov.briterio.apps.util.ServerSetting;

public class ServiceFoodRemoteDataSource implements ServiceFoodDataSource {
    private static ServiceFoodRemoteDataSource INASTANS;
    private String BaseUrl = "https://www.briterio.gov.sa/ar/";
    SFDAWebServiceFoodService service;
    ServiceFoodModule serviceFoodModule;

    /**
     * Built on first use and then cached, so the base URL is resolved once per instance; the Gson
     * converter maps the JSON array to ServiceFoodModule objects.
     */
    SFDAWebServiceFoodService getWebService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(SFDAWebServiceFoodService.class);
        }
        return service;
    }

    public static ServiceFoodRemoteDataSource getInstans() {
        if (INASTANS == null)
            INASTANS = new ServiceFoodRemoteDataSource();
        return INASTANS;
    }

    @Override
    public void getServiceFoodinfo(String op, String productCode, GetProdutInfoCallBack callBack) {
        try {
            Call<List<ServiceFoodModule>> call = getWebService().getServiceFoodInfo(op, productCode);
            callBack.onServiceFoodinfoload(call.execute().body());
        } catch (MalformedJsonException ex) {
            ex.printStackTrace();
            callBack.onServiceFoodinfoload(new ArrayList<>());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            callBack.onServiceFoodinfoload(new ArrayList<>());
        } catch (UnknownHostException ex) {
            ex.printStackTrace();
            callBack.onServiceFoodinfoNotAvailable(String.valueOf(R.string.error_connection));
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onServiceFoodinfoNotAvailable(String.valueOf(R.string.error_connection));
        }
    }
}
