/*
 * Groups the news list screen's view and presenter interfaces; the view shows a list, an empty
 * state or a connection failure, and the presenter adds a load request.
 */
package sa.gov.briterio.apps.presentation.news;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.news.model.News;

/**
 * This specifies the contract between the view and the presenter.
 */
public class NewsListContractor {

    interface NewsView extends BaseView<NewsPresenter> {

        void showNewsList(List<News> news);

        /**
         * Called after showNewsList so the view can apply its filter to the list it just got.
         */
        void filterNews();

        void notconnection();

        void  showNoData();
    }

    interface NewsPresenter extends BasePresenter {
        void loadNews(boolean forceUpdate, boolean showLoadingUI);
    }
}
