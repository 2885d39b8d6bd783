package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for InstanceID of play-services-gcm, which no registry serves (play-services-base and
 * -basement are real and have no iid package). There is no Google service to issue tokens here:
 * the instance id is made once per installation and kept in the app's preferences, and a token
 * names that instance, the sender and the scope.
 */
public class InstanceID {

    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        return id + ":" + authorizedEntity + ":" + scope;
    }
}
