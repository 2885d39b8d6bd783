/*
 * Drives the splash screen the way a launcher would: launch resolves and starts the manifest's
 * launcher activity. The test then checks the visible title and the recorded push-handler class,
 * and steps the main looper's clock to pin the hand-off to the main menu at one second; hasText
 * searches the window's views for a shown TextView with the given text.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.util.SfdaNotificationsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher splash registers the push handler and opens the main screen after its delay. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeSplashActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** Starts the manifest's launcher activity with the launcher intent, as the host does. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // get(0) takes the first match and throws IndexOutOfBoundsException when the manifest
        // declares no launcher activity.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup() runs create, start and resume and makes the window visible, which hasText's
        // isShown check depends on; asSubclass throws ClassCastException if the resolved class is
        // not an Activity.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();
    }

    @Test
    public void splashRegistersTheHandlerAndOpensTheMainScreenAfterOneSecond() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof WelcomeSplashActivity);
        assertTrue(hasText(splash.getWindow().getDecorView(), splash.getString(R.string.app_name)));

        // What the notifications manager (stand-in) records: the handler class that receives pushes.
        assertEquals(SfdaNotificationsHandler.class.getName(), splash
                .getSharedPreferences("com.microsoft.windowsazure.notifications", Context.MODE_PRIVATE)
                .getString("NotificationsHandlerClass", null));

        // Advancing the main looper's clock by 900 ms runs only the tasks due by then, so a start
        // posted with a one-second delay must not have happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 100 ms reaches exactly 1000 ms; if the start came any later, next would be
        // null and getComponent would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("Start_SCAN", false));
        assertTrue(splash.isFinishing());
    }

    static boolean hasText(View view, String text) {
        // A TextView counts only when shown and when its text equals the target exactly;
        // ViewGroups are searched depth first, and the search stops at the first match.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
