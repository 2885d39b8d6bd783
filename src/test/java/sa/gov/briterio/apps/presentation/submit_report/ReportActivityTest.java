/*
 * Runs the report form against TestServer in three cases: a complete report with a granted
 * location, a report without a phone number, and a send during a connection outage. Each test
 * builds ReportActivity afresh, fills its EditTexts through type(), clicks send, and reads the
 * dialog message that shownMessage() waits for. In all three cases the send button must be enabled
 * again after the reply is shown.
 */
package sa.gov.briterio.apps.presentation.submit_report;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * Starts the activity with an explicit Intent built from the application context.
     */
    private static ReportActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(ReportActivity.class, new Intent(app, ReportActivity.class)).setup().get();
    }

    /**
     * Sets the field's text directly, without key events.
     */
    private static void type(ReportActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The dialog comes up only after the reply, so this polls until a latest dialog exists and is
     * showing, and then reads its message.
     */
    private static String shownMessage() throws Exception {
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return dialogMessage();
    }

    @Test
    public void completeReportFromJeddahIsSentAndTheServersReplyShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted and a last known GPS fix is set before the activity opens, so
        // the screen can read a location as it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location jeddah = new Location(LocationManager.GPS_PROVIDER);
        jeddah.setLatitude(21.5433);
        jeddah.setLongitude(39.1728);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, jeddah);

        ReportActivity activity = open();
        EditText city = activity.findViewById(R.id.report_city_id);
        // The city comes from the location through the geocoding stand-in.
        TestServer.waitUntil(() -> city.getText().length() > 0);
        // The city name filled in from the location must contain the city's Arabic name.
        assertTrue(city.getText().toString(), city.getText().toString().contains("جدة"));

        type(activity, R.id.report_name_id, "محمد أحمد");
        type(activity, R.id.report_phone_id, "0500000000");
        type(activity, R.id.report_email_id, "m@example.com");
        type(activity, R.id.report_details_id, "منتج منتهي الصلاحية في السوق");
        activity.findViewById(R.id.report_send_id).performClick();

        // A successful reply is shown as the server's receipt text: a fixed prefix followed by the
        // report number.
        assertTrue(shownMessage().startsWith("تم استلام البلاغ رقم "));
        assertTrue(activity.findViewById(R.id.report_send_id).isEnabled());
    }

    @Test
    public void reportWithoutPhoneIsRefusedAndNotShownAsSent() throws Exception {
        // Every field except the phone is filled, so the test isolates the missing phone.
        ReportActivity activity = open();
        type(activity, R.id.report_name_id, "محمد أحمد");
        type(activity, R.id.report_city_id, "الرياض");
        type(activity, R.id.report_email_id, "m@example.com");
        type(activity, R.id.report_details_id, "استفسار عن منتج");
        activity.findViewById(R.id.report_send_id).performClick();

        String message = shownMessage();
        assertEquals(activity.getString(R.string.report_not_sent), message);
        // Guards against the receipt wording showing up next to, or in place of, the refusal.
        assertFalse(message.contains("تم استلام"));
        assertTrue(activity.findViewById(R.id.report_send_id).isEnabled());
    }

    @Test
    public void aBrokenConnectionIsShownAsNoConnectionNotAsTheServersReply() throws Exception {
        // The outage is set before the activity opens and reset with outage(0) in finally, so the
        // next test finds the server answering even if an assertion here fails.
        TestServer.outage(-1);
        try {
            ReportActivity activity = open();
            type(activity, R.id.report_name_id, "محمد أحمد");
            // Only the name is filled, yet the expected message is the no-connection one rather
            // than the refusal.
            activity.findViewById(R.id.report_send_id).performClick();
            assertEquals(activity.getString(R.string.no_connection_message), shownMessage());
            assertTrue(activity.findViewById(R.id.report_send_id).isEnabled());
        } finally {
            TestServer.outage(0);
        }
    }
}
