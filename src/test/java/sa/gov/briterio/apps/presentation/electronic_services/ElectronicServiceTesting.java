package sa.gov.briterio.apps.presentation.electronic_services;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of the e-services tabs share: the hub opened on one of its tabs, and the wait for
 * what a search ends in (a started screen or a dialog).
 */
public final class ElectronicServiceTesting {

    private ElectronicServiceTesting() {
    }

    /** Opens the e-services hub with a plain intent; see {@link #openHub(Intent)}. */
    public static ElectronicServiceActivity openHub() throws Exception {
        return openHub(new Intent(RuntimeEnvironment.getApplication(), ElectronicServiceActivity.class));
    }

    /**
     * Opens the e-services hub with the intent and waits until it shows a tab: the tabs work once
     * the public-service list has come in and the food tab is shown.
     */
    public static ElectronicServiceActivity openHub(Intent intent) throws Exception {
        ElectronicServiceActivity hub = Robolectric.buildActivity(ElectronicServiceActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> hub.getFragmentManager().findFragmentById(R.id.container_id) != null);
        return hub;
    }

    /** Presses the hub's tab button and returns the tab's fragment once it is shown and resumed. */
    public static <F extends Fragment> F switchTab(ElectronicServiceActivity hub, int buttonId, Class<F> tab)
            throws Exception {
        hub.findViewById(buttonId).performClick();
        return shownTab(hub, tab);
    }

    /** Waits until the hub shows the tab's fragment, resumed, and returns it. */
    public static <F extends Fragment> F shownTab(ElectronicServiceActivity hub, Class<F> tab) throws Exception {
        TestServer.waitUntil(() -> tab.isInstance(hub.getFragmentManager().findFragmentById(R.id.container_id))
                && hub.getFragmentManager().findFragmentById(R.id.container_id).isResumed());
        return tab.cast(hub.getFragmentManager().findFragmentById(R.id.container_id));
    }

    /** Waits for a screen the activity starts (returned) or a dialog other than the progress one (null returned). */
    public static Intent waitForStartOrDialog(Activity activity) throws Exception {
        return waitForStartOrDialog(activity, () -> false);
    }

    /** As {@link #waitForStartOrDialog(Activity)}, and ends (null returned) also once orElse holds. */
    public static Intent waitForStartOrDialog(Activity activity, Callable<Boolean> orElse) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        Intent[] started = new Intent[1];
        TestServer.waitUntil(() -> (started[0] = shadow.getNextStartedActivity()) != null
                || orElse.call()
                || ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return started[0];
    }
}
