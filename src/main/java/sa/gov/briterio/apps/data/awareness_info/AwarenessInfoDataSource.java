/*
 * Callback contract for loading awareness info items: an implementation answers with either the
 * decoded list or a not-available signal.
 */
package sa.gov.briterio.apps.data.awareness_info;

import java.util.List;

import sa.gov.briterio.apps.data.awareness_info.module.AwarenessInfoModule;

/**
 * master of arwarness info data source
 */
public interface AwarenessInfoDataSource {
    interface GetAwarenessInfoDataSourceCallback {
        void onawarenessinfoload(List<AwarenessInfoModule> awarenessInfoModule);

        void onawarenessinfoNotAvailable();
    }

    void getawarenessinfo(GetAwarenessInfoDataSourceCallback callback);
}
