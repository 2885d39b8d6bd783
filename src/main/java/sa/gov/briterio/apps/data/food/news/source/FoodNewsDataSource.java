/*
 * Contract for fetching food news: the caller passes a list URL, a view name and a callback that
 * is told of a loaded list or given a message.
 */
package sa.gov.briterio.apps.data.food.news.source;

import java.util.List;

import sa.gov.briterio.apps.data.food.news.model.FoodNews;

public interface FoodNewsDataSource {

    public interface GetNewsDataSourceCallback{
        void onNewsLoaded(List<FoodNews> foodNews);
        void onNewsNotAvailable(String stringmassage);

    }

    void getFoodNews(String listUrl, String viewName, GetNewsDataSourceCallback getnewsDataSourceCallback);


}
