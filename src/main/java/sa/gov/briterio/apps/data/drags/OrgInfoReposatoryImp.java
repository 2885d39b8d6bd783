/*
 * Serves organization info to callers. When cacheorginfolist is set, it answers from that list;
 * otherwise it asks the wrapped data source and relays that source's outcome. getInastance keeps
 * one shared instance, built from the first data source it receives.
 */
package sa.gov.briterio.apps.data.drags;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import sa.gov.briterio.apps.data.drags.module.OrganizationInfo;

public class OrgInfoReposatoryImp implements OrgInfoReposatory {

    private static OrgInfoReposatoryImp INASTANCE;
    private final OrgInfoDataSource orgInforemotedatasource;
    List<OrganizationInfo> cacheorginfolist;

    public OrgInfoReposatoryImp(OrgInfoDataSource orgInforemotedatasource) {
        // Gson's internal checkNotNull throws a NullPointerException on null, so a missing source
        // fails at construction rather than at the first fetch.
        this.orgInforemotedatasource= $Gson$Preconditions.checkNotNull(orgInforemotedatasource);
    }


    /**
     * The argument is used only on the first call. Later calls return the existing instance
     * whatever source is passed.
     */
    public static OrgInfoReposatory getInastance(OrgInfoDataSource orgInforemotedatasource) {
        if (INASTANCE== null) {
            INASTANCE = new OrgInfoReposatoryImp(orgInforemotedatasource);
        }
        return INASTANCE;
    }
    @Override
    public void getorgInfo( OrgInfoDataSource.GetOrgInfoDataSourceCallback callback) {
        // A non-null cache answers at once on the caller's thread and skips the remote request.
        // The remote path below forwards results without storing them in cacheorginfolist.
        if (cacheorginfolist!=null){
            callback.onorgInfoLoaded(cacheorginfolist);
            return;
        }
        getorgInfofromremotedatasource(callback );
    }

    private void getorgInfofromremotedatasource(final OrgInfoDataSource.GetOrgInfoDataSourceCallback callback) {
        orgInforemotedatasource.getorgInfo(new OrgInfoDataSource.GetOrgInfoDataSourceCallback() {
            @Override
            public void onorgInfoLoaded(List<OrganizationInfo> organizationInfoList) {
                callback.onorgInfoLoaded(organizationInfoList);
            }

            @Override
            public void onorgInfoNotAvailable() {
                callback.onorgInfoNotAvailable();
            }
        });
    }


}
