package sa.gov.briterio.apps.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the date of the last news update.
 */
public class SFDAPref {

    private static final String PREF_NAME = "sfda_pref";
    private static final String KEY_DATE = "date";

    private final SharedPreferences preferences;

    public SFDAPref(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void addDate(String date) {
        preferences.edit().putString(KEY_DATE, date).apply();
    }

    /**
     * Returns null until a date has been stored.
     */
    public String getDate() {
        return preferences.getString(KEY_DATE, null);
    }
}
