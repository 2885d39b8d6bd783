package sa.gov.briterio.apps.util;

import java.net.URI;

/**
 * The one setting that points every remote data source at another server: when the system
 * property sfda.server is set (e.g. http://127.0.0.1:8321/), a base URL keeps its path and takes
 * that scheme, host and port; unset, the app calls its own URLs unchanged.
 */
public class ServerSetting {

    public static String baseUrl(String url) {
        String server = System.getProperty("sfda.server");
        if (server == null) {
            return url;
        }
        URI to = URI.create(server);
        return to.getScheme() + "://" + to.getRawAuthority() + URI.create(url).getRawPath();
    }
}
