package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Azure notifications-handler library's NotificationsHandler, which no registry
 * serves: the app's handler extends it, and NotificationsBroadcastReceiver hands it each pushed
 * message. Subclasses need a public no-argument constructor.
 */
public abstract class NotificationsHandler {

    public abstract void onReceive(Context context, Bundle bundle);
}
