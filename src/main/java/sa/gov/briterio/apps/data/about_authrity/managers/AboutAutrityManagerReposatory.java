/*
 * Contract for a repository that loads managers through the data source callback.
 */
package sa.gov.briterio.apps.data.about_authrity.managers;

public interface AboutAutrityManagerReposatory {
    void getaboutautritymanager(AboutAutrityManagerDataSource.GetOrgInfoDataSourceCallback getaboutautritymanagerCallback);
}
