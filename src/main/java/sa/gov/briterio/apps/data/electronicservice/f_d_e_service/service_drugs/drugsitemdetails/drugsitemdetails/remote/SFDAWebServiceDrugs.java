/*
 * Declares the Retrofit GET call for the drug search. It sends type and searchtxt as query
 * parameters and expects a JSON array of drug records.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;

public interface SFDAWebServiceDrugs {

    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=SeachDrug")
    Call<List<ServiceDrugsModule>> getservicedrugsmodulelist(@Query("type") String type, @Query("searchtxt") String searchtxt);

}
