/*
 * Retrofit interface for the replacement lookup. It sends GenericName and strength as query
 * parameters next to the fixed op=GetAlt. Retrofit leaves a null parameter out of the URL.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.module.ProductReplacementDrugsModule;

public interface SFDAWebServiceRepalcementDrugs {

    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=GetAlt")
    Call<List<ProductReplacementDrugsModule>> getDrugsReplacement(@Query("GenericName") String GenericName , @Query("strength") String strength );
}
