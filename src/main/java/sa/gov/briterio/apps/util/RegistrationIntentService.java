/*
 * Registers the device for push messages on the IntentService worker thread. It asks Instance ID
 * for a token under the configured sender id, then registers that token with the Azure
 * notification hub built from the configured name and connection string. It then stores the hub's
 * registration id and the token in the default shared preferences. Any exception along the way is
 * logged, and in that case nothing is stored.
 */
package sa.gov.briterio.apps.util;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.microsoft.windowsazure.messaging.NotificationHub;

/**
 * Gets the device's push token and registers it with the notification hub; keeps the registration
 * id and the token in the default preferences ("registrationID", "token").
 */
public class RegistrationIntentService extends IntentService {
    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            String token = InstanceID.getInstance(this).getToken(NotificationSettings.SenderId,
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE);
            NotificationHub hub = new NotificationHub(NotificationSettings.HubName,
                    NotificationSettings.HubListenConnectionString, this);
            String regId = hub.register(token).getRegistrationId();
            // Both values are written in one edit, and only after both network steps have
            // succeeded; apply writes to disk asynchronously.
            sharedPreferences.edit().putString("registrationID", regId).putString("token", token).apply();
        } catch (Exception e) {
            Log.e(TAG, "Failed to complete registration", e);
        }
    }
}
