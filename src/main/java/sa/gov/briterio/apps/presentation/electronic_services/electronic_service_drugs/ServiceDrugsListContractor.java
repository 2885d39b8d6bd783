/*
 * Pairs the drug-search screen with its presenter: the view receives either a result list, a
 * no-data signal or a connection failure.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;

public class ServiceDrugsListContractor {

    public interface View extends BaseView<Presenter> {
        void showserviceDrugsList(List<ServiceDrugsModule> serviceDrugsModuleList);

        void ShowNoData();
        void notconnection();
    }
    public interface Presenter extends BasePresenter {
        /**
         * Implemented by ServiceDrugsListPresenter, whose start calls this with both flags true.
         */
        void loadDrugsservice(boolean showLoadingUI ,boolean showNoUI);
    }
}
