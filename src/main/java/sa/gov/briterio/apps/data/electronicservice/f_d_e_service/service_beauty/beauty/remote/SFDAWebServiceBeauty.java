/*
 * Declares two Retrofit calls to one getcos endpoint, each returning a list of BeautyModule. The
 * argument is appended after op=getcos, so getBeautyByBarcode("123") requests
 * op=getcos&barcode=123.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module.BeautyModule;

public interface SFDAWebServiceBeauty {

    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=getcos")
    Call<List<BeautyModule>> getBeautyByName( @Query("name") String name );

    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=getcos")
    Call<List<BeautyModule>> getBeautyByBarcode(@Query("barcode") String barcode);
}
