/*
 * Pairs the replacement-list presenter with its view. The presenter loads the list, and the view
 * receives the rows, a no-data signal or a connection failure.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsreplacement;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.module.ProductReplacementDrugsModule;

public class ServiceDrugsReplacementListContractor  {
    public interface Presenter extends BasePresenter {
        /**
         * start calls this with both flags set to true.
         */
        void loadDrugsReplacementservice(boolean showLoading, boolean useCache);
    }

    public interface View extends BaseView<Presenter> {
        void showserviceReplacementList(List<ProductReplacementDrugsModule> servicedrugsList);
        void ShowNoData();
        void notconnection();
    }

}
