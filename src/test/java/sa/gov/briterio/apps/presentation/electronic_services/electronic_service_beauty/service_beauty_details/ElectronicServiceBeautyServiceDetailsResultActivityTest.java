/*
 * Robolectric tests of the failure paths of the cosmetic details screen, run against TestServer.
 * open starts the server, builds the activity with a PId extra through setup, and waits until the
 * progress bar is gone, which marks the end of the load. Each test then checks that the details
 * container stayed hidden and which dialog message was shown.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.service_beauty_details;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;

/** Error paths: a PId the server has no record for, or a failed look-up, leaves the fields hidden. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicServiceBeautyServiceDetailsResultActivityTest {

    /** Opens the details of the product id and waits until the progress bar is gone. */
    private static ElectronicServiceBeautyServiceDetailsResultActivity open(String pid) throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicServiceBeautyServiceDetailsResultActivity.class)
                .putExtra("PId", pid);
        ElectronicServiceBeautyServiceDetailsResultActivity details =
                Robolectric.buildActivity(ElectronicServiceBeautyServiceDetailsResultActivity.class, intent).setup().get();
        // The test waits on the progress bar and not on the container, because on a failure the
        // container never becomes visible.
        TestServer.waitUntil(() -> details.findViewById(R.id.prograss_id).getVisibility() == View.GONE);
        return details;
    }

    @Test
    public void unknownProductShowsTheNoProductDialogAndNoFields() throws Exception {
        // 9999 is a PId the server has no record for, which gives the no-product path and not a
        // connection error.
        ElectronicServiceBeautyServiceDetailsResultActivity details = open("9999");

        // The fields stay hidden because nothing was loaded into them.
        assertEquals(View.GONE, details.findViewById(R.id.container_beauty_details_id).getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(details.getString(R.string.no_product_message), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void failedLookupShowsTheNoConnectionDialogAndNoFields() throws Exception {
        // outage(-1) makes the look-up fail; the finally block restores it with outage(0) so later
        // tests get a working server.
        TestServer.outage(-1);
        try {
            ElectronicServiceBeautyServiceDetailsResultActivity details = open("5001");
            assertEquals(View.GONE, details.findViewById(R.id.container_beauty_details_id).getVisibility());
            assertEquals(details.getString(R.string.no_connection_message), dialogMessage());
        } finally {
            TestServer.outage(0);
        }
    }
}
