/*
 * Serves organisation info to callers. It answers from an in-memory list when cacheorginfolist is
 * non-null; otherwise it asks the wrapped data source and passes that outcome on. One shared
 * instance is kept in a static field.
 */
package sa.gov.briterio.apps.data.food.orginfo;

import java.util.List;

import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;

public class FoodOrgInfoReposatoryImp implements FoodOrgInfoReposatory {


private static FoodOrgInfoReposatoryImp INASTANCE = null;

    /**
     * Package-private cache; while it stays null, every request goes to the data source.
     */
    List<FoodOrgInfo> cacheorginfolist;
    private final FoodOrgInfoDataSource foodorgInforemotedatasource;

    public FoodOrgInfoReposatoryImp( FoodOrgInfoDataSource foodorgInforemotedatasource) {
        this.foodorgInforemotedatasource = foodorgInforemotedatasource;
    }

    /**
     * Creates the shared instance on the first call; later calls return that instance and ignore
     * their argument.
     */
    public static FoodOrgInfoReposatory getInastance(FoodOrgInfoDataSource remotedataSource){
      if(INASTANCE == null)
      {
          INASTANCE = new FoodOrgInfoReposatoryImp(  remotedataSource);
      }
        return INASTANCE;

    }



    @Override
    public void getorgInfo(FoodOrgInfoDataSource.GetOrgInfoDataSourceCallback getOrgInfoDataSourceCallback) {
        if (cacheorginfolist != null)
        {
            getOrgInfoDataSourceCallback.onorgInfoLoaded(cacheorginfolist);
            // Returning here keeps a cached answer from also starting a remote fetch and a second
            // callback.
            return;
        }
        getorgInfofromremotedatasource(getOrgInfoDataSourceCallback);
    }

    private void getorgInfofromremotedatasource(final FoodOrgInfoDataSource.GetOrgInfoDataSourceCallback getOrgInfoDataSourceCallback) {
        foodorgInforemotedatasource.getorgInfo(new FoodOrgInfoDataSource.GetOrgInfoDataSourceCallback() {
            @Override
            public void onorgInfoLoaded(List<FoodOrgInfo> orgInfo) {
                getOrgInfoDataSourceCallback.onorgInfoLoaded(orgInfo);
            }

            @Override
            public void onorgInfoNotAvailable() {
                getOrgInfoDataSourceCallback.onorgInfoNotAvailable();

            }
        });
    }
}
