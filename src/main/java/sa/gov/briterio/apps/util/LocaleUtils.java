package sa.gov.briterio.apps.util;

import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import java.util.Locale;

public class LocaleUtils {

    private static final Locale LOCALE = new Locale("ar");

    /**
     * Gives the wrapper an Arabic, right-to-left configuration. It must run before the wrapper's
     * resources are first used, as from an activity constructor.
     */
    public static void updateConfig(ContextThemeWrapper wrapper) {
        Configuration configuration = new Configuration();
        configuration.setLocale(LOCALE);
        configuration.setLayoutDirection(LOCALE);
        wrapper.applyOverrideConfiguration(configuration);
    }
}
