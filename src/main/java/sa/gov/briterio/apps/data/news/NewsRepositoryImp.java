/*
 * Repository that forwards news requests to one data source, held for its lifetime, and relays
 * each callback result unchanged to the caller. A static instance is shared through getInstance.
 */
package sa.gov.briterio.apps.data.news;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.data.news.model.News;

public class NewsRepositoryImp implements NewsRepository {

    private final NewsDataSource mNewsRemoteDataSource;

    private static NewsRepositoryImp INSTANCE = null;

    public NewsRepositoryImp(@NonNull NewsDataSource mNewsRemoteDataSource) {
        this.mNewsRemoteDataSource = Preconditions.checkNotNull(mNewsRemoteDataSource);
    }

    /**
     * Creates the shared instance on the first call only. Later arguments are ignored and the
     * first data source stays in use. The null check is not synchronized.
     */
    public static NewsRepository getInstance(NewsDataSource mNewsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new NewsRepositoryImp(mNewsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getNewsRep(String section,String count, final NewsDataSource.GetNewsDataSourceCallback back) {
        // Both outcomes pass through unchanged, on whatever thread the data source uses for its
        // callback.
        mNewsRemoteDataSource.getNews(section ,count ,new NewsDataSource.GetNewsDataSourceCallback() {
            @Override
            public void onNewsLoaded(List<News> newsList) {
                back.onNewsLoaded(newsList);
            }

            @Override
            public void onNewsNotAvailable(String nResult) {
                back.onNewsNotAvailable(nResult);
            }
        });
    }
}
