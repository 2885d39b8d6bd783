/*
 * Declares the two Retrofit GET calls that look up equipment records, one by barcode and one by
 * keyword, against the same handler with the operation fixed in the path.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;

public interface SFDAWebServiceEquipmentService {
    /**
     * Retrofit appends the barcode after the existing op parameter and URL-encodes it; a null
     * value drops the parameter.
     */
    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=mdmabybarcode")
    Call<List<ServiceEquipmentModule>> getEquipmentInfo(@Query("barcode") String productCode);

    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=mdmabykeyword")
    Call<List<ServiceEquipmentModule>> getEquipmentByName(@Query("keyword") String keyword);

}
