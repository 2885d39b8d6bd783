/*
 * Declares the Retrofit GET call that fetches beauty product details. It sends the given id as the
 * PId query parameter and expects a JSON array in return.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.module.BeautyDetailsModule;

public interface SFDAWebServiceBeautyDetails {

    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=getcosD")
    Call<List<BeautyDetailsModule>> getBeautyDetails(@Query("PId") String id);


}
