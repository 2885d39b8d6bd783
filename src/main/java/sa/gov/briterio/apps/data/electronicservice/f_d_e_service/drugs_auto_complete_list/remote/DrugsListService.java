/*
 * Declares three Retrofit GET calls to one handler path, with op=LoadItems fixed in the URL and
 * listUrl and viewName added as query parameters. The calls differ only in the model type Gson
 * parses the returned JSON array into. The caller must therefore pair each method with a listUrl
 * whose items carry the matching keys; otherwise fields come back null.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsHerbalListModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsHumanListModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsVitaminListModule;

public interface DrugsListService {

    //Human List
    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=LoadItems")
    Call<List<DrugsHumanListModule>> getDrugsHumanList(@Query("listUrl") String listUrl, @Query("viewName") String viewName);

    //Herbal List
    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=LoadItems")
    Call<List<DrugsHerbalListModule>> getDrugsHerbalList(@Query("listUrl") String listUrl, @Query("viewName") String viewName);

    //Vitamin List
    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=LoadItems")
    Call<List<DrugsVitaminListModule>> getDrugsVitaminList(@Query("listUrl") String listUrl, @Query("viewName") String viewName);
}
