/*
 * Defines the repository entry point that loads organization info and reports it through a
 * data-source callback.
 */
package sa.gov.briterio.apps.data.drags;

public interface OrgInfoReposatory {
    void getorgInfo( OrgInfoDataSource.GetOrgInfoDataSourceCallback callback);

}
