/*
 * Follows one push from broadcast to notification. Building the splash activity records the
 * handler class, and a RECEIVE broadcast carrying a message extra goes to the receiver the
 * manifest declares. The test then expects exactly one posted notification whose text is the
 * message and whose content intent opens WelcomeSplashActivity.
 */
package sa.gov.briterio.apps.util;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.welcomescreen.WelcomeSplashActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A pushed message reaches the handler the splash registered and shows as a notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class SfdaNotificationsHandlerTest {

    @Test
    public void pushedMessageThroughTheManifestReceiverShowsANotificationThatOpensTheApp() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(WelcomeSplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();

        String message = "تحذير: سحب منتج غذائي من الأسواق";
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(app.getPackageName()).putExtra("message", message));
        // Broadcasts are delivered on the main looper, so it must be idled before any notification
        // can have been posted.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals(message, shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the content intent starts its activity, and the test reads that start back from
        // the application's recorded activity starts.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeSplashActivity.class.getName(), opened.getComponent().getClassName());
    }
}
