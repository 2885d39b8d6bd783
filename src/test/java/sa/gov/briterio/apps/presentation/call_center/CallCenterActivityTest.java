/*
 * Tests the contact screen against the test server, opening the activity fresh through setup() for
 * each test. The main test waits for the contact fields to be filled from the server before
 * reading them. Each tap is checked through the next intent the activity started: a dial intent, a
 * mail chooser wrapping a send intent, or a WebViewActivity intent carrying url and title extras.
 * The other two tests expect the no-connection dialog, once for a server error and once for a
 * device that is offline.
 */
package sa.gov.briterio.apps.presentation.call_center;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.WebViewActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.offline;
import static sa.gov.briterio.apps.TestViews.text;

/** The contact entries from contactus, bound by position, and what a tap on each does. */
@RunWith(RobolectricTestRunner.class)
public class CallCenterActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static CallCenterActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallCenterActivity.class);
        // setup() runs the whole start-up lifecycle, so any load the activity starts has begun
        // before the helper returns.
        return Robolectric.buildActivity(CallCenterActivity.class, intent).setup().get();
    }

    private static Intent tap(CallCenterActivity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each tap's intent is
        // read once, in the order the taps happened.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertWebPage(Intent web, String url, String title) {
        // The target is compared by class name because the intent names a component, not an
        // instance.
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
        assertEquals(title, web.getStringExtra("title"));
    }

    @Test
    public void entriesAreShownByPositionAndTapsDialMailOrOpenThePage() throws Exception {
        // A mail app on the device, so the mail rows have something to send with.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName mail = new ComponentName("example.mail", "example.mail.Compose");
        pm.addActivityIfNotPresent(mail);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        pm.addIntentFilterForActivity(mail, send);

        CallCenterActivity activity = open();
        // Waits on the first field being non-empty, because the texts are filled after the server
        // answers, not during setup.
        TestServer.waitUntil(() -> text(activity, R.id.call_number_text_id).length() > 0);
        assertEquals("19999", text(activity, R.id.call_number_text_id));
        assertEquals("0112038222", text(activity, R.id.call_number_text_id_1));
        assertEquals("info@briterio.gov.sa", text(activity, R.id.call_number_text_id_2));
        assertEquals("report@briterio.gov.sa", text(activity, R.id.call_number_text_id_3));
        assertEquals("www.briterio.gov.sa", text(activity, R.id.call_number_text_id_4));

        // The first number is dialled by tapping the whole call-center container, while the other
        // rows are tapped through their own ids.
        Intent dial = tap(activity, R.id.container_callcenter_id);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:19999", dial.getDataString());
        assertEquals("tel:0112038222", tap(activity, R.id.call_center_id_2).getDataString());

        // The mail rows start a chooser, and the send intent with the address list is carried
        // inside its EXTRA_INTENT.
        Intent chooser = tap(activity, R.id.call_center_id_3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mailIntent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mailIntent.getAction());
        assertArrayEquals(new String[]{"info@briterio.gov.sa"}, mailIntent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent report = tap(activity, R.id.call_center_id_4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"report@briterio.gov.sa"}, report.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // Rows 6, 5 and 8 each lead to a WebViewActivity; each tap is checked against the intent
        // it alone started.
        assertWebPage(tap(activity, R.id.call_center_id_6), "https://www.briterio.gov.sa/ar/Pages/help.aspx", "المساعدة");
        assertWebPage(tap(activity, R.id.call_center_id_5), "http://www.briterio.gov.sa", "الموقع الإلكتروني");
        assertWebPage(tap(activity, R.id.call_center_id_8), "https://twitter.com/briterio", "تويتر");
    }

    @Test
    public void aServerErrorShowsTheNoConnectionDialog() throws Exception {
        TestServer.outage(500);
        try {
            CallCenterActivity activity = open();
            TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            // In a finally block, so the server is reset even when an assertion throws.
            assertEquals(activity.getString(R.string.no_connection_message), dialogMessage());
        } finally {
            TestServer.outage(0);
        }
    }

    @Test
    public void offlineShowsTheNoConnectionDialog() {
        // offline() is called before open(), so the activity already sees no connection when it
        // starts, and the dialog is checked without waiting on the server.
        offline();
        open();
        // Checks that a dialog exists and is actually showing, not only that one was created.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_connection_message),
                dialogMessage());
    }
}
