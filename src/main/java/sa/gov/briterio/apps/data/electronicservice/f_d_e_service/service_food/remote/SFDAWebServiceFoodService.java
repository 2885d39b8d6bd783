/*
 * Describes one Retrofit GET request to a handler endpoint, sending op and barcode as query
 * parameters and decoding the JSON reply into a list of ServiceFoodModule.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;

public interface SFDAWebServiceFoodService {

    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx")
    Call<List<ServiceFoodModule>> getServiceFoodInfo(@Query("op") String op , @Query("barcode") String barCode);
}
