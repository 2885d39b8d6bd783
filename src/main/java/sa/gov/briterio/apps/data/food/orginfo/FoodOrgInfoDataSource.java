/*
 * Contract for loading the organisation info list, reported through a callback that either
 * receives the list or is told none is available.
 */
package sa.gov.briterio.apps.data.food.orginfo;

import java.util.List;

import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;

public interface FoodOrgInfoDataSource {

    public interface GetOrgInfoDataSourceCallback{
        void onorgInfoLoaded(List<FoodOrgInfo> orgInfo);
        void onorgInfoNotAvailable();

    }

    void getorgInfo(GetOrgInfoDataSourceCallback getorginfoDataSourceCallback);


}
