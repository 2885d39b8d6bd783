package sa.gov.briterio.apps.data.awareness_info;

/**
 * master of data source that provides awarness info

 */

public interface AwarenessInfoReposatory {

    void getawarenessinfo(AwarenessInfoDataSource.GetAwarenessInfoDataSourceCallback callback);
}
