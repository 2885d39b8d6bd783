package sa.gov.briterio.apps.presentation.food.news;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.food.news.model.FoodNews;

/**
 * Pairs a news list view with its presenter. The view is given a list, a loading state, an empty
 * result or a failed load.
 */
public class FoodNewsListContractor {
    interface FoodNewsView extends BaseView<FoodNewsPresenter> {
        boolean isActive();
        void setLoadingIndicator(boolean active);
        void showNewsList(List<FoodNews> foodNews);
        void showNoData();
        void notconnection();
    }

    /**
     * The presenter's load takes a force-update flag and a flag for showing the loading UI.
     */
    interface FoodNewsPresenter extends BasePresenter{
        public void loadNews(boolean forceUpdate,boolean showLoadingUi);
    }
}
