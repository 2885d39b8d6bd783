/*
 * Repository contract for awareness lists, answered through the data-source callback type.
 */
package sa.gov.briterio.apps.data.food.awarness;

public interface AwaranessReposatory {

    void getAwarness(String id, String catId, AwarenessDataSource.GetAwarnessDataSourceCallback callback);

}
