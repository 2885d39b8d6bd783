/*
 * Retrofit endpoints that return news lists. getNews sends Section and count query parameters,
 * while getNewsHtml adds only rowLimit to a path that already carries fixed query parameters.
 */
package sa.gov.briterio.apps.data.news.source.remote.networking;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.news.model.News;

public interface SDFAWebServices {
    @GET("News")
    Call<List<News>> getNews(@Query("Section") String num, @Query("count") String rowslimit);

    @GET("_layouts/sfda/HttpHandlers/NewHandler.ashx?op=getnewsdata&siteUrl=/ar/&mapres=1")
    Call<List<News>> getNewsHtml(@Query("rowLimit") String rowslimit);

}
