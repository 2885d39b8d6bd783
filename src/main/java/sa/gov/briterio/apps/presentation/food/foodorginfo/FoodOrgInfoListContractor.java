/*
 * Pairs the organization info list screen with its presenter: the presenter loads on request, and
 * the view is told to show the list, an empty result, a load error or a loading state.
 */
package sa.gov.briterio.apps.presentation.food.foodorginfo;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;

public class FoodOrgInfoListContractor {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void setLoadingIndicator(boolean active);

        void showfoodorginfoList(List<FoodOrgInfo> foodOrgInfoList);

        void showNoData();

        void showLoadingError();
    }

    interface Presenter extends BasePresenter {
        void loadfoodorginfo(boolean forceUpdate, boolean showLoadingUi);
    }

}
