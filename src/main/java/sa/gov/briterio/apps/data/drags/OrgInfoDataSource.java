/*
 * Defines the organization-info lookup contract: getorgInfo reports either the loaded list or a
 * not-available signal to one callback.
 */
package sa.gov.briterio.apps.data.drags;

import java.util.List;

import sa.gov.briterio.apps.data.drags.module.OrganizationInfo;

public interface OrgInfoDataSource {
    interface GetOrgInfoDataSourceCallback{
        void onorgInfoLoaded(List<OrganizationInfo>organizationInfoList);
        void onorgInfoNotAvailable();

    }

    void getorgInfo(GetOrgInfoDataSourceCallback callback);
}
