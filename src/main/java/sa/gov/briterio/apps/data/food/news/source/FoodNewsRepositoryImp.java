/*
 * Wraps one FoodNewsDataSource, forwards each news request to it and passes both callback outcomes
 * unchanged to the caller's callback. One shared instance is kept in a static field.
 */
package sa.gov.briterio.apps.data.food.news.source;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.data.food.news.model.FoodNews;

public class FoodNewsRepositoryImp implements FoodNewsRepository {

    private static FoodNewsRepositoryImp INSTANCE = null;

    private final FoodNewsDataSource mNewsRemoteDataSource;

    public FoodNewsRepositoryImp(@NonNull FoodNewsDataSource NewsDataSource) {
        // A null source throws a NullPointerException here, so the final field is never null once
        // construction succeeds.
        mNewsRemoteDataSource = Preconditions.checkNotNull(NewsDataSource);
    }


    /**
     * Creates the shared instance on the first call; later calls return that instance and ignore
     * their argument.
     */
    public static FoodNewsRepository getInstance(FoodNewsDataSource NewsDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new FoodNewsRepositoryImp(NewsDataSource);
        }
        return INSTANCE;

    }


    @Override
    public void getNewsRep(String listUrl, String viewName, FoodNewsDataSource.GetNewsDataSourceCallback callback) {
        // The wrapping callback only forwards, so results arrive on whatever thread the source
        // calls back on.
        mNewsRemoteDataSource.getFoodNews(listUrl, viewName, new FoodNewsDataSource.GetNewsDataSourceCallback() {
            @Override
            public void onNewsLoaded(List<FoodNews> foodNews) {
                callback.onNewsLoaded(foodNews);
            }
            @Override
            public void onNewsNotAvailable(String stringmassage) {
                callback.onNewsNotAvailable(stringmassage);
            }
        });
    }
}
