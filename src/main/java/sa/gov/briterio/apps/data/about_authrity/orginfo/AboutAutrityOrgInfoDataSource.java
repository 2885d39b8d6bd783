/*
 * Callback contract for loading the authority organization info list: an implementation reports
 * either the decoded list or that it is not available.
 */
package sa.gov.briterio.apps.data.about_authrity.orginfo;

import java.util.List;

import sa.gov.briterio.apps.data.about_authrity.orginfo.module.AboutAuthrity;

/**
 * master of about authority org info data source
 */
public interface AboutAutrityOrgInfoDataSource {
    interface GetOrgInfoDataSourceCallback {
        void onaboutautrityorgInfoLoaded(List<AboutAuthrity> orginfo);

        void onaboutautrityorgInfoNotAvailable();
    }

    void getaboutautrityorgInfo(GetOrgInfoDataSourceCallback callback);
}
