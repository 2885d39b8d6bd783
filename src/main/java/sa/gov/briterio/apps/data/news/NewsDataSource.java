/*
 * Callback contract for loading news: getNews takes a section and a count, then reports either a
 * news list or a result string.
 */
package sa.gov.briterio.apps.data.news;

import java.util.List;

import sa.gov.briterio.apps.data.news.model.News;

public interface NewsDataSource {

    interface GetNewsDataSourceCallback{
        void onNewsLoaded(List<News> newsList);
        void onNewsNotAvailable(String nResult);
    }

    void getNews(String section,String count,GetNewsDataSourceCallback back);

}
