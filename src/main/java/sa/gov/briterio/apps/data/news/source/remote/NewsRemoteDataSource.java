/*
 * Fetches news over HTTP with a blocking Retrofit call and reports the outcome through the given
 * callback. The Retrofit service is built lazily, once per shared instance.
 */
package sa.gov.briterio.apps.data.news.source.remote;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.news.NewsDataSource;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.data.news.source.remote.networking.SDFAWebServices;
import sa.gov.briterio.apps.util.ServerSetting;

public class NewsRemoteDataSource implements NewsDataSource {
    private static final String BASE_URL = "https://www.briterio.gov.sa/";

    private static NewsRemoteDataSource INSTANCE = null;

    private SDFAWebServices service;
    /**
     * Lazily creates the shared instance. The check is not synchronized, so concurrent first calls
     * may each build one.
     */
    public static NewsRemoteDataSource getInstance(){
        if(INSTANCE == null){
            INSTANCE= new NewsRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Builds the Retrofit service once, with Gson for JSON and the base URL passed through
     * ServerSetting.baseUrl. Later calls return the cached service.
     */
    private SDFAWebServices getWebService(){
        if(service==null){

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service =retrofit.create(SDFAWebServices.class);
        }
        return service;
    }
    @Override
    public void getNews(String section, String count, GetNewsDataSourceCallback callback) {
        // Synchronous call; only the count is used as the row limit
        try {
            // execute() blocks the calling thread, so this must run off the main thread; a non-2xx
            // reply gives a null body, reported as not available.
            Response<List<News>> response = getWebService().getNewsHtml(count).execute();
            if (response.isSuccessful()) {
                callback.onNewsLoaded(response.body());
            } else {
                callback.onNewsNotAvailable("");
            }

        } catch (UnknownHostException e){
            e.printStackTrace();
            callback.onNewsNotAvailable("");
         } catch (IOException e) {
            e.printStackTrace();
            callback.onNewsNotAvailable("");
        }
    }
}
