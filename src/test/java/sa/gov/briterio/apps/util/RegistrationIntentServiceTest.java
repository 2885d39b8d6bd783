/*
 * Checks the push-registration path end to end. Starting MainMenuNavigationActivity with
 * Start_SCAN must start RegistrationIntentService, and handling that intent must leave two values
 * in the default preferences: the device token from InstanceID and the hub registration id for
 * that token. The expected values come from calling InstanceID and NotificationHub again with the
 * same arguments, so the test holds only if both give the same result on repeated calls.
 */
package sa.gov.briterio.apps.util;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.microsoft.windowsazure.messaging.NotificationHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.welcomescreen.MainMenuNavigationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The main screen starts the registration, which registers the device with the hub and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationIntentServiceTest {

    @Test
    public void mainScreenStartsTheServiceWhichRegistersTheDeviceTokenWithTheHub() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MainMenuNavigationActivity main = Robolectric.buildActivity(MainMenuNavigationActivity.class,
                new Intent(app, MainMenuNavigationActivity.class).putExtra("Start_SCAN", true)).setup().get();
        // getNextStartedService gives null if the activity started no service, and getComponent
        // then throws instead of the assertion failing.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());

        RegistrationIntentService service = Robolectric.buildIntentService(RegistrationIntentService.class, started)
                .create().get();
        // onHandleIntent is called directly on the created service, so the registration runs on
        // the test thread and has finished before the preferences are read.
        service.onHandleIntent(started);

        SharedPreferences kept = PreferenceManager.getDefaultSharedPreferences(app);
        String token = kept.getString("token", null);
        assertEquals(InstanceID.getInstance(app).getToken(NotificationSettings.SenderId,
                GoogleCloudMessaging.INSTANCE_ID_SCOPE), token);
        String registrationId = kept.getString("registrationID", null);
        assertNotNull(registrationId);
        assertEquals(new NotificationHub(NotificationSettings.HubName, NotificationSettings.HubListenConnectionString, app)
                .register(token).getRegistrationId(), registrationId);
    }
}
