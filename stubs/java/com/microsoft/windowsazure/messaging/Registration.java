package com.microsoft.windowsazure.messaging;

/**
 * Stand-in for the Azure notification-hubs client's Registration, which no registry serves: the
 * result of NotificationHub.register.
 */
public class Registration {

    private final String registrationId;

    Registration(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
