/*
 * Contract for fetching awareness items by id and category id; results arrive through the
 * callback, either as a list or as not available.
 */
package sa.gov.briterio.apps.data.food.awarness;

import java.util.List;

import sa.gov.briterio.apps.data.food.awarness.model.Awareness;

public interface AwarenessDataSource {

    interface GetAwarnessDataSourceCallback {

        void onAwarnessLoaded(List<Awareness> awareness);

        void onAwarnessNotAvailable();

    }

    void getAwarness(String id, String catId, GetAwarnessDataSourceCallback callback);

}
