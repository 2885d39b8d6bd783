package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsproductdetails;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;

/**
 * Pairs the drug detail presenter with its view. The view receives the record list, a no-data
 * signal or a failed connection.
 */
public class ServiceDrugsItemDetailsListContractor {

    public interface Presenter extends BasePresenter {

        /**
         * Loads the details of one drug for the type and regno given to the presenter.
         */
        void loadDrugsItemDetailsservice(boolean forceUpdate, boolean showLoadingUI);
    }


    public interface View extends BaseView<Presenter> {
        void showserviceDrugsItemDetailsList(List<ServiceDrugsItemDetailsModule> serviceDrugsItemDetailsModuleList);

        void ShowNoData();

        void notconnection();

    }
}
