/*
 * Pairs the view and presenter interfaces for the equipment list screen: the presenter loads
 * equipment and drives the view through its loading, list, empty and error states.
 */
package sa.gov.briterio.apps.presentation.medical_equipments.equipment_orginfo;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.equipments.module.Equipment;

public class EquipmentListContractor {

    interface View extends BaseView<Presenter> {
        void setLoadingIndicator(boolean active);

        boolean isActive();

        void showEquipmentList(List<Equipment> equipmentList);

        void showNoData();

        void showLoading(boolean active);

        void showLoadingError();

    }

    interface Presenter extends BasePresenter {

        /**
         * The presenter shown with this contract reads only showloadingui, to decide whether to
         * toggle the loading indicator.
         */
        void loadequipments(boolean forceupdate, boolean showloadingui);
    }
}
