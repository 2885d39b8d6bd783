package sa.gov.briterio.apps.data.about_authrity.orginfo;

/**
 * master of data source that provides about authority org info

 */

public interface AboutAutrityOrgInfoReposatory {

    /**
     * Implementations deliver org info through the callback, either from a cache or from a data
     * source.
     */
    void getaboutautrityorgInfo(AboutAutrityOrgInfoDataSource.GetOrgInfoDataSourceCallback callback);
}
