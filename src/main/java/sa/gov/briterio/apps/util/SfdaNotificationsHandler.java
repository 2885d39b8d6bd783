/*
 * Turns each pushed message into a system notification. It reads the message extra, makes sure the
 * notification channel exists on Android 8 and later, and posts a notification whose tap opens the
 * splash activity. Every message is posted under the same id, so a new one replaces the one shown
 * before.
 */
package sa.gov.briterio.apps.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.microsoft.windowsazure.notifications.NotificationsHandler;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.presentation.welcomescreen.WelcomeSplashActivity;

/**
 * Shows each pushed message (the "message" extra) as a system notification that opens the app.
 */
public class SfdaNotificationsHandler extends NotificationsHandler {
    public static final int NOTIFICATION_ID = 1;
    public static final String CHANNEL_ID = "sfda_notifications";

    @Override
    public void onReceive(Context context, Bundle bundle) {
        // This is null when the push carries no message extra, and the notification is still
        // posted, with no body text.
        String message = bundle.getString("message");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android 8 onward. Creating a channel with an id that
            // already exists does not add a second one, so doing this for every message is
            // harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, WelcomeSplashActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.aboutapp_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
