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

/** Job 4 of issue 9, error path: a PId the server has no record for leaves the fields hidden. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicServiceBeautyServiceDetailsResultActivityTest {

    @Test
    public void unknownProductShowsTheNoProductDialogAndNoFields() throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicServiceBeautyServiceDetailsResultActivity.class)
                .putExtra("PId", "9999");
        ElectronicServiceBeautyServiceDetailsResultActivity details =
                Robolectric.buildActivity(ElectronicServiceBeautyServiceDetailsResultActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> details.findViewById(R.id.prograss_id).getVisibility() == View.GONE);

        assertEquals(View.GONE, details.findViewById(R.id.container_beauty_details_id).getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(details.getString(R.string.no_product_message), shadowOf(dialog).getMessage().toString());
    }
}
