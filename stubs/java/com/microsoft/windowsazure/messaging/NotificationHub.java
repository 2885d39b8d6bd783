package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Stand-in for the Azure notification-hubs client (com.microsoft.windowsazure.messaging), which
 * no registry serves. There is no hub service to talk to here: register builds the registration
 * itself, its id derived from the hub name and the device token, so registering the same token
 * again gives the same id (the service likewise updates an existing registration).
 */
public class NotificationHub {

    private final String hubName;

    public NotificationHub(String hubName, String connectionString, Context context) {
        this.hubName = hubName;
    }

    public Registration register(String pnsHandle) throws Exception {
        String id = UUID.nameUUIDFromBytes((hubName + "/" + pnsHandle).getBytes(Charset.forName("UTF-8"))).toString();
        return new Registration(id);
    }
}
