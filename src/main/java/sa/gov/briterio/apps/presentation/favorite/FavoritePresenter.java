/*
 * Reads all favorites from the local news database and hands them to the view given at
 * construction; start triggers that load.
 */
package sa.gov.briterio.apps.presentation.favorite;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.util.AppController;
import sa.gov.briterio.apps.util.NewsDataBase;

public class FavoritePresenter implements FavoriteContractor.FavouritePresenter {

    private FavoriteContractor.FavoriteView mView;

    public FavoritePresenter(@NonNull FavoriteContractor.FavoriteView view) {
        mView = view;
    }


    @Override
    public void start() {
        loadFavorite(true,false);
    }

    @Override
    public void stop() {

    }

    @Override
    public void attachToView(BaseView view) {
        // Registers itself on whichever view is passed in, which need not be the view held in
        // mView.
        view.setPresenter(this);
    }

    @Override
    public void loadFavorite(boolean forceReload, boolean showLoader) {

        // A new database helper is built for each load, using the context from AppController
        // rather than the view.
        NewsDataBase newsDB = new NewsDataBase(AppController.getContext());
        List<News> favlist =  newsDB.getAllFavorite();
        mView.showNewsList(favlist);

    }


}
