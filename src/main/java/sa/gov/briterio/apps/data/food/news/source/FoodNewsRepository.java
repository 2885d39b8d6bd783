/*
 * Entry point for callers to fetch food news; it takes the same arguments and callback as the data
 * source.
 */
package sa.gov.briterio.apps.data.food.news.source;

public interface FoodNewsRepository {

    void getNewsRep(String listUrl, String viewName, FoodNewsDataSource.GetNewsDataSourceCallback getnewsDataSourceCallback);

}
