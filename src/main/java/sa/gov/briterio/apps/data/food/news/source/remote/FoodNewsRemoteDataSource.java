/*
 * Fetches the food news list over HTTP with Retrofit and Gson, blocking the calling thread until
 * the reply arrives and then reporting through the callback before returning. The Retrofit service
 * is built once on first use and then reused, and one shared instance is kept in a static field.
 * Only a 2xx status counts as success; any other status and any I/O failure are reported through
 * onNewsNotAvailable with an empty message.
 */
package sa.gov.briterio.apps.data.food.news.source.remote;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.food.news.model.FoodNews;
import sa.gov.briterio.apps.data.food.news.source.FoodNewsDataSource;
import sa.gov.briterio.apps.data.food.news.source.remote.networking.SFDAWebServiceFoodNews;
import sa.gov.briterio.apps.util.ServerSetting;

public class FoodNewsRemoteDataSource implements FoodNewsDataSource{

    private static FoodNewsRemoteDataSource INSTANCE;
    private static final String BASE_URL = "https://www.food-authority.example/";
    private SFDAWebServiceFoodNews service;

    public static FoodNewsRemoteDataSource getInstance(){
        if(INSTANCE == null) {
            INSTANCE = new FoodNewsRemoteDataSource();
        }
            return INSTANCE;
        }

    /**
     * Builds the service on the first call; the base URL passes through ServerSetting.baseUrl
     * before Retrofit gets it.
     */
    private SFDAWebServiceFoodNews getWebService(){
        if(service == null){
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            service = retrofit.create(SFDAWebServiceFoodNews.class);
        }
        return service;
    }

    @Override
    public void getFoodNews(String listUrl,String viewName, GetNewsDataSourceCallback getnewsDataSourceCallback) {
        Call<List<FoodNews>> call = getWebService().getFoodNews(listUrl);
        try {
            // execute() runs synchronously, so either callback has fired on this thread before
            // getFoodNews returns.
            Response<List<FoodNews>> response = call.execute();
            // body() is null for a non-2xx status, which is reported as not available.
            List<FoodNews> foodNews = response.body();
            // A 204 or 205 reply is still successful but has a null body, and that null is passed
            // on as the loaded list.
            if (response.isSuccessful()) {
                getnewsDataSourceCallback.onNewsLoaded(foodNews);
            } else {
                getnewsDataSourceCallback.onNewsNotAvailable("");
            }
        } catch (UnknownHostException e) {
            // UnknownHostException has to be caught before IOException, its superclass, or the
            // later catch would be unreachable and fail to compile; both report the same empty
            // message.
            e.printStackTrace();
            getnewsDataSourceCallback.onNewsNotAvailable("");
        } catch (IOException e) {
            e.printStackTrace();
            getnewsDataSourceCallback.onNewsNotAvailable("");
        }
    }
}
