/*
 * Defines the contract of the drug item details screen. The presenter loads, and the view receives
 * either a list, a no-data signal or a connection error.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;

public class ServiceDrugsItemDetailsListContractor {

        public interface View extends BaseView<Presenter> {

             void showserviceDrugsItemDetailsList(List<ServiceDrugsItemDetailsModule> serviceDrugsItemDetailsModuleList);

            void ShowNoData();

            void notconnection();
        }

        public interface Presenter extends BasePresenter {

            /**
             * The presenter in this package ignores both flags, and its start passes true for
             * each.
             */
            void  loadDrugsItemDetailsservice(boolean showLoadingUI, boolean forceUpdate);
        }
}
