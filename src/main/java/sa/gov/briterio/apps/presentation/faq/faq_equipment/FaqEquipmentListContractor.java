package sa.gov.briterio.apps.presentation.faq.faq_equipment;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.faq.faq_equipment.module.FaqEquipmentModule;

/**
 * Pairs the equipment FAQ presenter, which loads the data, with the view, which shows the list,
 * the empty state or a failed load.
 */
public class FaqEquipmentListContractor {
    interface Presenter extends BasePresenter {
        void loadFaqEquipment(boolean forceLoad, boolean showLoadingUi);
    }

    interface View extends BaseView<Presenter> {



        void showFaqEquipmentList(List<FaqEquipmentModule> faqEquipmentModuleList);
        /**
         * Called instead of showFaqEquipmentList when the loaded list is empty.
         */
        void showNoData();

        void notconnection();

    }
}
