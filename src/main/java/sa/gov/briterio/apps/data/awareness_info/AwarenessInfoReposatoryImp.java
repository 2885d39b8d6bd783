/*
 * Awareness info repository that keeps no cache: each request is passed to the wrapped data
 * source, and its loaded or not-available result is relayed unchanged to the caller's callback.
 */
package sa.gov.briterio.apps.data.awareness_info;

import java.util.List;

import sa.gov.briterio.apps.data.awareness_info.module.AwarenessInfoModule;

public class AwarenessInfoReposatoryImp implements AwarenessInfoReposatory{
    private static AwarenessInfoReposatoryImp INASTANS;
 private final AwarenessInfoDataSource awarenessInfoDataSource;


    /**
     * There is no null check here; a null data source only fails when getawarenessinfo is first
     * called.
     */
    public AwarenessInfoReposatoryImp(AwarenessInfoDataSource awarenessInfoDataSource) {
        this.awarenessInfoDataSource = awarenessInfoDataSource;
    }
    /**
     * Only the first call's argument is kept; every later call returns that same instance.
     */
    public static AwarenessInfoReposatoryImp getInstans(AwarenessInfoDataSource awarenessInfoDataSource) {
        if (INASTANS == null) {
            INASTANS = new AwarenessInfoReposatoryImp(awarenessInfoDataSource);
            return INASTANS;
        } else {
            return INASTANS;
        }
    }

    @Override
    public void getawarenessinfo(final AwarenessInfoDataSource.GetAwarenessInfoDataSourceCallback callback) {
        awarenessInfoDataSource.getawarenessinfo(new AwarenessInfoDataSource.GetAwarenessInfoDataSourceCallback() {
            @Override
            public void onawarenessinfoload(List<AwarenessInfoModule> awarenessInfoModule) {
                callback.onawarenessinfoload(awarenessInfoModule);
            }

            @Override
            public void onawarenessinfoNotAvailable() {
                callback.onawarenessinfoNotAvailable();

            }
        });
    }
}
