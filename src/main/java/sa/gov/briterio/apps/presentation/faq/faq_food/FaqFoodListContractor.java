package sa.gov.briterio.apps.presentation.faq.faq_food;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;

/**
 * Pairs the food FAQ presenter, which loads the data, with the view, which shows the list, the
 * empty state or a failed load.
 */
public class FaqFoodListContractor {
    interface Presenter extends BasePresenter {
        void loadFaqFood(boolean forceLoad, boolean showLoadingUi);
    }

    interface View extends BaseView<Presenter> {



        void showFaqFoodList(List<FaqFoodModule> faqFoodModuleList);
        /**
         * Called instead of showFaqFoodList when the loaded list is empty.
         */
        void showNoData();

        void notconnection();

    }
}
