/*
 * Contract for fetching news, answering through the data source's callback type.
 */
package sa.gov.briterio.apps.data.news;

public interface NewsRepository {
    void getNewsRep(final String section,final String count, final NewsDataSource.GetNewsDataSourceCallback back);

}
