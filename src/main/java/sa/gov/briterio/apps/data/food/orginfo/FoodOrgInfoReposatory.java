package sa.gov.briterio.apps.data.food.orginfo;

/**
 * Entry point for callers to load organisation info through a callback.
 */
public interface FoodOrgInfoReposatory {




    void getorgInfo(FoodOrgInfoDataSource.GetOrgInfoDataSourceCallback getOrgInfoDataSourceCallback);
}
