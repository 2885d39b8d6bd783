package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Azure notifications-handler library's NotificationsManager, which no registry
 * serves: it remembers which handler class receives pushed messages, in the app's preferences so
 * that NotificationsBroadcastReceiver finds it in any later process. The sender id is not used:
 * the app's RegistrationIntentService does the registration itself.
 */
public class NotificationsManager {

    static final String PREFERENCES = "com.microsoft.windowsazure.notifications";
    static final String HANDLER_CLASS = "NotificationsHandlerClass";

    public static void handleNotifications(Context context, String senderId,
                                           Class<? extends NotificationsHandler> notificationsHandlerClass) {
        preferences(context).edit().putString(HANDLER_CLASS, notificationsHandlerClass.getName()).apply();
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
