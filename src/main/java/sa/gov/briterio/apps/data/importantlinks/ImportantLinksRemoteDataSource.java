/*
 * Loads the important links list over HTTP with Retrofit and Gson, blocking until the reply
 * arrives and calling back before returning. The Retrofit service is built on first use and then
 * reused, and one shared instance is kept in a static field. A 2xx reply passes its body on; other
 * statuses and any exception are reported as not available.
 */
package sa.gov.briterio.apps.data.importantlinks;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.importantlinks.module.ImportantLinks;
import sa.gov.briterio.apps.data.importantlinks.remote.SFDAWebServiceImportantLinks;
import sa.gov.briterio.apps.util.ServerSetting;

public class ImportantLinksRemoteDataSource implements ImportantLinksDataSource {


    private static String BaseUrl = "https://portal.food-authority.example/api/";
    private static ImportantLinksRemoteDataSource INASTANS ;
    SFDAWebServiceImportantLinks service ;


     /**
      * Package-private getter that builds the service on its first call; the base URL passes
      * through ServerSetting.baseUrl before the service is created.
      */
     SFDAWebServiceImportantLinks getsfdaserviceimportantlinks(){

        if(service == null)
        {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(SFDAWebServiceImportantLinks.class);
        }
        return service;

    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static ImportantLinksRemoteDataSource getInstans(){

        if(INASTANS == null)
        {
            INASTANS = new ImportantLinksRemoteDataSource();
        }
        return INASTANS;
    }



    @Override
    public void getImportantLinks(final GetImportantLinksDataSourceCallback getimportintlinksDataSourceCallback) {
       Call< List<ImportantLinks>> call = getsfdaserviceimportantlinks().getimportantlinks();

       try
       {
           // execute() blocks this thread, so either callback has run by the time
           // getImportantLinks returns.
           Response <List<ImportantLinks>> response= call.execute();
           // A non-2xx response is reported as not available.
           List<ImportantLinks> importantlinksList = response.body();

           if (response.isSuccessful()) {
               getimportintlinksDataSourceCallback.onImportantLinksLoaded(importantlinksList);
           } else {
               getimportintlinksDataSourceCallback.onImportantLinksNotAvailable();
           }

       }catch(Exception e)
       {
           // Because Exception is caught, runtime errors are reported the same way as I/O
           // failures.
           e.printStackTrace();
           getimportintlinksDataSourceCallback.onImportantLinksNotAvailable();
       }

    }
}
