/*
 * Defines the lookup contract for three drug lists: human, herbal and vitamin. Each list has its
 * own callback pair, where one method receives the loaded records and the other signals that the
 * list could not be obtained. Each getter takes a list URL and a view name and answers through its
 * own callback type.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsHerbalListModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsHumanListModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsVitaminListModule;

public interface DrugsAutoCompleteListDataSource {
    interface GetDrugsHumanListCallBack {
        void onServiceHumanDrugsListLoad(List<DrugsHumanListModule> list);

        void onDrugsHumanListNotAvailable();
    }

    interface GetDrugsHerbalListCallBack {
        void onServiceHerbalDrugsListLoad(List<DrugsHerbalListModule> list);

        void onDrugsHerbalListNotAvailable();
    }

    interface GetDrugsVitaminListCallBack {
        void onServiceVitaminDrugsListLoad(List<DrugsVitaminListModule> list);

        void onDrugsVitaminListNotAvailable();
    }

    /**
     * Each lookup forwards listUrl and viewName to the web service unchanged.
     */
    void getVitaminDrugsList(String listUrl, String viewName, GetDrugsVitaminListCallBack callBack);

    void getHerbalDrugsList(String listUrl, String viewName, GetDrugsHerbalListCallBack callBack);

    /**
     * In the remote implementation, human records are the only ones whose generic name is stored
     * locally alongside the trade name.
     */
    void getHumanDrugsList(String listUrl, String viewName, GetDrugsHumanListCallBack callBack);

}
