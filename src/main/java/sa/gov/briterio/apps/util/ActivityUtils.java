package sa.gov.briterio.apps.util;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {

    /**
     * Adds the fragment to the container under the tag, and to the back stack when asked.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment,
                                             @IdRes int frameId, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
