/*
 * Contract between the equipment-list screen and its presenter. The shown presenter answers a load
 * call through exactly one of ShowNoData, notconnection or showserviceEquipmentList.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_equipment;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;

public class ServiceEquipmentListContractor {
    public interface View extends BaseView<Presenter> {
        void showLargData();

        void notconnection();

        void ShowNoData();

        void showserviceEquipmentList(List<ServiceEquipmentModule> serviceEquipmentModuleList);

    }

    public interface Presenter extends BasePresenter {
        void loadEquipmentservice(boolean showLoadingUI, boolean forceUpdate);
    }
}
