/*
 * Contract for the food lookup screen. The presenter's load ends in ShowNoData, notconnection or
 * showservicefoodList, and the view receives its presenter through setPresenter.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_food;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;

public class ServiceFoodListContractor {
    public interface View extends BaseView<Presenter> {
        void ShowNoData();

        void notconnection();

        void showservicefoodList(List<ServiceFoodModule> list);

    }

    public interface Presenter extends BasePresenter {
        void loadfoodservice(boolean showLoadingUI, boolean forceUpdate);
    }
}
