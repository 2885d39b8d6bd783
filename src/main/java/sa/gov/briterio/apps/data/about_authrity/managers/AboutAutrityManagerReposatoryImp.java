/*
 * Repository for the managers list that sits in front of an AboutAutrityManagerDataSource. A
 * request is answered from an in-memory list when one is held, and otherwise forwarded to the data
 * source, whose results are passed unchanged to the caller's callback.
 */
package sa.gov.briterio.apps.data.about_authrity.managers;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import sa.gov.briterio.apps.data.about_authrity.managers.module.Managers;

public class AboutAutrityManagerReposatoryImp implements AboutAutrityManagerReposatory {
    List<Managers> cachemanagerslist;
    private final AboutAutrityManagerDataSource aboutAutrityManagerDataSource;
    private static AboutAutrityManagerReposatoryImp INASTANCE = null;

    public AboutAutrityManagerReposatoryImp(AboutAutrityManagerDataSource aboutAutrityManagerDataSource) {
        // A null data source is rejected here, so the field is non-null for every instance.
        this.aboutAutrityManagerDataSource = $Gson$Preconditions.checkNotNull(aboutAutrityManagerDataSource);
    }

    /**
     * Only the first call constructs the instance; a data source passed on any later call is not
     * used, and the first one stays in place.
     */
    public static AboutAutrityManagerReposatory getInastance(AboutAutrityManagerDataSource aboutAutrityManagerDataSource) {
        if (INASTANCE == null) {
            INASTANCE = new AboutAutrityManagerReposatoryImp(aboutAutrityManagerDataSource);
        }
        return INASTANCE;
    }

    @Override
    public void getaboutautritymanager(final AboutAutrityManagerDataSource.GetOrgInfoDataSourceCallback callback) {
        // A held list is delivered synchronously without touching the data source.
        if (this.cachemanagerslist != null) {
            callback.onaboutautritymanagerLoaded(this.cachemanagerslist);
        } else {
            getmanagersfromremotedatasource(callback);
        }
    }

    private void getmanagersfromremotedatasource(final AboutAutrityManagerDataSource.GetOrgInfoDataSourceCallback callback) {
        this.aboutAutrityManagerDataSource.getaboutautritymanager(new AboutAutrityManagerDataSource.GetOrgInfoDataSourceCallback() {
            @Override
            public void onaboutautritymanagerLoaded(List<Managers> about) {
                callback.onaboutautritymanagerLoaded(about);
            }

            @Override
            public void onaboutautritymanagerNotAvailable() {
                callback.onaboutautritymanagerNotAvailable();
            }
        });
    }
}
