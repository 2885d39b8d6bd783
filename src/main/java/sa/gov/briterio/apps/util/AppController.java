package sa.gov.briterio.apps.util;

import android.app.Application;
import android.content.Context;

/**
 * The application class; it gives code without a context of its own the application context.
 */
public class AppController extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
