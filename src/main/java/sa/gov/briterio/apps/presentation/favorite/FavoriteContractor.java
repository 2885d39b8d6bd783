/*
 * Pairs the favorites screen with its presenter: the presenter loads favorites, and the view
 * receives either the list or a no-data signal.
 */
package sa.gov.briterio.apps.presentation.favorite;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.news.model.News;

public class FavoriteContractor {
    interface FavouritePresenter extends BasePresenter {
        void loadFavorite(boolean forceReload,boolean showLoader);

    }
    interface FavoriteView extends BaseView<FavouritePresenter> {

        void showNewsList(List<News> newsList);

        void showNoData();
    }
}
