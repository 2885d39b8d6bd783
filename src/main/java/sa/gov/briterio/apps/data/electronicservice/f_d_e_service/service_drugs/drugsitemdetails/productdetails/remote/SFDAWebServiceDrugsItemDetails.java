/*
 * Retrofit interface for one GET request that fetches item details. It sends type and regno as
 * query parameters next to the fixed op=GetDetails, and Gson reads the reply as a JSON list.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;

public interface SFDAWebServiceDrugsItemDetails {


     @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=GetDetails")
    Call<List<ServiceDrugsItemDetailsModule>> getdetailsitem(@Query("type") String type,@Query("regno") String regno);
}
