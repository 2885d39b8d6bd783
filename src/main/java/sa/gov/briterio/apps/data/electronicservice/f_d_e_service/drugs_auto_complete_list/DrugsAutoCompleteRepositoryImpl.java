/*
 * Sits in front of another DrugsAutoCompleteListDataSource and forwards each of the three list
 * requests to it. It passes listUrl and viewName through and relays whichever callback fires back
 * to the caller unchanged. It adds no caching, filtering or threading, so results arrive on the
 * wrapped source's thread and at its timing. getInstance keeps one shared instance, built from the
 * first data source it is given.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsHerbalListModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsHumanListModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsVitaminListModule;

public class DrugsAutoCompleteRepositoryImpl implements DrugsAutoCompleteListDataSource {

    private static DrugsAutoCompleteRepositoryImpl instance;
    /**
     * Set once in the constructor, and all three lookups delegate to it.
     */
    private final DrugsAutoCompleteListDataSource dataSource;


    public DrugsAutoCompleteRepositoryImpl(DrugsAutoCompleteListDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The data source argument only matters on the first call. Later calls return the first
     * instance regardless of what is passed.
     */
    public static DrugsAutoCompleteRepositoryImpl getInstance(DrugsAutoCompleteListDataSource dataSource) {
        if (instance == null) {
            instance = new DrugsAutoCompleteRepositoryImpl(dataSource);
        }

        return instance;
    }

    @Override
    public void getVitaminDrugsList(String listUrl, String viewName, final GetDrugsVitaminListCallBack callBack) {
        // A new adapter callback is made per request and captures the caller's callBack, which is
        // why the parameter is final.
        dataSource.getVitaminDrugsList(listUrl, viewName, new GetDrugsVitaminListCallBack() {
            @Override
            public void onServiceVitaminDrugsListLoad(List<DrugsVitaminListModule> list) {
                callBack.onServiceVitaminDrugsListLoad(list);
            }

            @Override
            public void onDrugsVitaminListNotAvailable() {
                callBack.onDrugsVitaminListNotAvailable();
            }
        });
    }

    @Override
    public void getHerbalDrugsList(String listUrl, String viewName, final GetDrugsHerbalListCallBack callBack) {
        // Follows the same forwarding pattern as the vitamin lookup, using the herbal callback
        // pair.
        dataSource.getHerbalDrugsList(listUrl, viewName, new GetDrugsHerbalListCallBack() {
            @Override
            public void onServiceHerbalDrugsListLoad(List<DrugsHerbalListModule> list) {
                callBack.onServiceHerbalDrugsListLoad(list);
            }

            @Override
            public void onDrugsHerbalListNotAvailable() {
                callBack.onDrugsHerbalListNotAvailable();
            }
        });
    }

    @Override
    public void getHumanDrugsList(String listUrl, String viewName, final GetDrugsHumanListCallBack callBack) {
        // Follows the same forwarding pattern for human drugs. The wrapped source decides which of
        // the two callback methods fires.
        dataSource.getHumanDrugsList(listUrl, viewName, new GetDrugsHumanListCallBack() {
            @Override
            public void onServiceHumanDrugsListLoad(List<DrugsHumanListModule> list) {
                callBack.onServiceHumanDrugsListLoad(list);
            }

            @Override
            public void onDrugsHumanListNotAvailable() {
                callBack.onDrugsHumanListNotAvailable();
            }
        });
    }
}
