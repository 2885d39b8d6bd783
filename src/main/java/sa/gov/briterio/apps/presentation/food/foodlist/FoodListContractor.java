/*
 * Declares the contract between the food list screen and its presenter. The view exposes loading,
 * empty, list and error states and reports whether it is active, and the presenter loads the
 * foods.
 */
package sa.gov.briterio.apps.presentation.food.foodlist;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.food.food.model.Food;

public class FoodListContractor {
    interface View extends BaseView<Presenter>{
        void showLoading(boolean isloading);

        boolean isActive();

        void setLoadingIndicator(boolean active);

        void showNoData();

        void showFoodList(List<Food> foodlist);

        void showLoadingError();

    }

    interface Presenter extends BasePresenter{
        void loadfoods(boolean forceUpdate, boolean showLoadingUI);
    }
}
