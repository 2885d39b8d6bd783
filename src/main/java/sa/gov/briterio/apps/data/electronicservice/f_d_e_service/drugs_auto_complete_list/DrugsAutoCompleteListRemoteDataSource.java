/*
 * Downloads the human, herbal and vitamin drug lists from the web service. Before handing each
 * list to its callback, it writes the names from every record into a local DatabaseHandler store.
 * getService builds the Retrofit client with Gson conversion once, and getInstance returns one
 * shared object. Each method runs its request with a blocking execute, so it must be called off
 * the main thread. Any exception ends in the matching not-available callback.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsHerbalListModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsHumanListModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsVitaminListModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.remote.DrugsListService;
import sa.gov.briterio.apps.util.AppController;
import sa.gov.briterio.apps.util.DatabaseHandler;
import sa.gov.briterio.apps.util.ServerSetting;

public class DrugsAutoCompleteListRemoteDataSource implements DrugsAutoCompleteListDataSource {

    private static DrugsAutoCompleteListRemoteDataSource instance;

    /**
     * Read only when getService first builds the client through ServerSetting.baseUrl. Once
     * service exists, changing this field has no effect.
     */
    private String BaseUrl = "http://www.agency.example/ar/";
    DrugsListService service;
     /**
      * Replaced with a new DatabaseHandler on the application context from AppController at the
      * start of every list request.
      */
     DatabaseHandler db;


    DrugsListService getService() {
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(DrugsListService.class);
        }

        return service;
    }

    public static DrugsAutoCompleteListRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new DrugsAutoCompleteListRemoteDataSource();
        }
        return instance;
    }

    @Override
    public void getVitaminDrugsList(String listUrl, String viewName, GetDrugsVitaminListCallBack callBack) {


        try {
                db = new DatabaseHandler(AppController.getContext());
                Response<List<DrugsVitaminListModule>> response = getService().getDrugsVitaminList(listUrl, viewName).execute();

                // There is no isSuccessful check: on an HTTP error, Retrofit's body() is null, so
                // size() throws and the catch reports not available. Names added before a later
                // failure stay in the store.
                for (int i = 0; i < response.body().size(); i++) {
                    String vitamin = response.body().get(i).getTradeX0020Name();


                    db.addVitamin(vitamin);

                }

            callBack.onServiceVitaminDrugsListLoad(response.body());

        } catch (Exception e) {
            callBack.onDrugsVitaminListNotAvailable();
        }
    }

    @Override
    public void getHerbalDrugsList(String listUrl, String viewName, GetDrugsHerbalListCallBack callBack) {
        try {
            db = new DatabaseHandler(AppController.getContext());
            Response<List<DrugsHerbalListModule>> response = getService().getDrugsHerbalList(listUrl, viewName).execute();

            // Each herbal record adds exactly one trade-name entry to the store.
            for (int i = 0; i < response.body().size(); i++) {
                String herba = response.body().get(i).getTradeX0020Name();
                db.addHerbal(herba);
            }

            callBack.onServiceHerbalDrugsListLoad(response.body());

        } catch (Exception e) {
            callBack.onDrugsHerbalListNotAvailable();
        }
    }

    @Override
    public void getHumanDrugsList(String listUrl, String viewName, GetDrugsHumanListCallBack callBack) {
        try {
            db = new DatabaseHandler(AppController.getContext());

            Response<List<DrugsHumanListModule>> response = getService().getDrugsHumanList(listUrl, viewName).execute();

            // Each human record adds two entries, the generic name first and then the trade name,
            // so 3 records give 6 addHuman calls.
            for (int i = 0; i < response.body().size(); i++) {
                String human = response.body().get(i).getTradeX0020Name();
                String human_s = response.body().get(i).getGenericX0020Name();
                db.addHuman(human_s);
                db.addHuman(human);

            }

            // The callback receives the full record list, not only the names written to the store.
            callBack.onServiceHumanDrugsListLoad(response.body());
        } catch (Exception e) {
            callBack.onDrugsHumanListNotAvailable();
        }
    }
}
