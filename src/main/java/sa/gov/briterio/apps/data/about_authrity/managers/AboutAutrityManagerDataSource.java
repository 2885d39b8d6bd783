/*
 * Callback-style contract for loading the list of managers, where the result arrives as either a
 * loaded list or a not-available signal.
 */
package sa.gov.briterio.apps.data.about_authrity.managers;

import java.util.List;

import sa.gov.briterio.apps.data.about_authrity.managers.module.Managers;

public interface AboutAutrityManagerDataSource {

    public interface GetOrgInfoDataSourceCallback {
        void onaboutautritymanagerLoaded(List<Managers> aboutautritymanager);

        void onaboutautritymanagerNotAvailable();
    }

    void getaboutautritymanager(GetOrgInfoDataSourceCallback getaboutautritymanagerCallback);
}
