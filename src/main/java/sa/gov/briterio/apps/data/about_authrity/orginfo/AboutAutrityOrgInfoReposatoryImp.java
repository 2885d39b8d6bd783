/*
 * Repository for the authority organization info that answers from an in-memory list when one is
 * held and otherwise forwards the request to the data source given at construction. The data
 * source's callbacks are relayed one to one to the caller's callback, so the caller sees the same
 * loaded or not-available result the remote source reported.
 */
package sa.gov.briterio.apps.data.about_authrity.orginfo;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import sa.gov.briterio.apps.data.about_authrity.orginfo.module.AboutAuthrity;

/**
 * concreted implement of the reposatory
 */
public class AboutAutrityOrgInfoReposatoryImp implements AboutAutrityOrgInfoReposatory {
    private static AboutAutrityOrgInfoReposatoryImp INASTANCE;

    /**
     * When non-null, getaboutautrityorgInfo returns this list directly and makes no remote call.
     */
    List<AboutAuthrity> cacheorginfolist;
    private final AboutAutrityOrgInfoDataSource orgInforemotedatasource;

    public AboutAutrityOrgInfoReposatoryImp(AboutAutrityOrgInfoDataSource orgInforemotedatasource) {
        // Fails fast with a NullPointerException on a null data source, so later calls need no
        // check.
        this.orgInforemotedatasource = $Gson$Preconditions.checkNotNull(orgInforemotedatasource);
    }
    /**
     * The argument is used only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static AboutAutrityOrgInfoReposatory getInastance(AboutAutrityOrgInfoDataSource orgInforemotedatasource) {
        if (INASTANCE == null) {
            INASTANCE = new AboutAutrityOrgInfoReposatoryImp(orgInforemotedatasource);

        }
        return INASTANCE;
    }

    @Override
    public void getaboutautrityorgInfo(AboutAutrityOrgInfoDataSource.GetOrgInfoDataSourceCallback callback) {
        if (this.cacheorginfolist != null) {
            callback.onaboutautrityorgInfoLoaded(this.cacheorginfolist);
            return;
        }
        getorgInfofromremotedatasource(callback);
    }

    private void getorgInfofromremotedatasource(final AboutAutrityOrgInfoDataSource.GetOrgInfoDataSourceCallback callback) {
     orgInforemotedatasource.getaboutautrityorgInfo(new AboutAutrityOrgInfoDataSource.GetOrgInfoDataSourceCallback() {
         @Override
         public void onaboutautrityorgInfoLoaded(List<AboutAuthrity> orginfo) {
         callback.onaboutautrityorgInfoLoaded (orginfo);
         }

         @Override
         public void onaboutautrityorgInfoNotAvailable() {
         callback.onaboutautrityorgInfoNotAvailable();
         }
     });
    }
}
