package com.microsoft.windowsazure.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Azure notifications-handler library's NotificationsBroadcastReceiver, which no
 * registry serves. Declared in the manifest for com.google.android.c2dm.intent.RECEIVE: it builds
 * the handler class registered through NotificationsManager.handleNotifications and hands it the
 * pushed message's extras. Before any handler is registered, a message is dropped.
 */
public class NotificationsBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String handlerClass = NotificationsManager.preferences(context).getString(NotificationsManager.HANDLER_CLASS, null);
        if (handlerClass == null) {
            return;
        }
        try {
            NotificationsHandler handler = (NotificationsHandler) Class.forName(handlerClass).newInstance();
            handler.onReceive(context, intent.getExtras());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the notifications handler " + handlerClass, e);
        }
    }
}
