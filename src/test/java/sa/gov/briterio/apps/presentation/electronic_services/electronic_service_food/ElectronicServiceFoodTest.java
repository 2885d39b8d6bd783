/*
 * Robolectric tests of the food tab, which looks products up by barcode, either typed or returned
 * by the scanner activity. Setup starts the test server, opens the hub and takes the food tab,
 * which is the one shown on opening. The search helper presses the keyboard's search action and
 * returns the Intent of a started results screen, or null when a dialog appears instead. The tests
 * then build the list and details screens from those Intents and check their fields, the
 * no-product and no-connection dialogs, a rotation while a search is running, and a cancelled
 * scan.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_food;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import me.dm7.barcodescanner.zbar.ZBarScannerView;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceActivity;
import sa.gov.briterio.apps.presentation.electronic_services.ServiceScannerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.text;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.openHub;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.shownTab;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.waitForStartOrDialog;

/** Food by typed or scanned barcode, results list, details, no-product dialog. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicServiceFoodTest {

    private ElectronicServiceActivity hub;
    private ElectronicServiceFood food;

    @Before
    public void openFoodTab() throws Exception {
        TestServer.start();
        hub = openHub();
        // The food tab is already shown when the hub opens, so no tab button is pressed.
        food = shownTab(hub, ElectronicServiceFood.class);
    }

    private Intent search(String barcode) throws Exception {
        EditText box = food.getView().findViewById(R.id.search_food_edittext_id);
        box.setText(barcode);
        // The food box answers the search action, unlike the devices box, which answers Done.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No toast condition is passed, because every outcome here is a screen or a dialog.
        return waitForStartOrDialog(hub);
    }

    @Test
    public void typedBarcodeListsProductsAndATapShowsDetails() throws Exception {
        Intent list = search("6281007031234");
        assertEquals(DisplayServiceFoodDetailsActivity.class.getName(), list.getComponent().getClassName());

        DisplayServiceFoodDetailsActivity results = Robolectric.buildActivity(DisplayServiceFoodDetailsActivity.class, list).setup().get();
        RecyclerView recycler = laidOut((RecyclerView) results.findViewById(R.id.food_search_result_id));
        // Two products share this barcode, and row 1 is the second of them.
        assertEquals(2, recycler.getAdapter().getItemCount());
        View row = recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("حليب طازج كامل الدسم 2 لتر", ((TextView) row.findViewById(R.id.product_name_id)).getText().toString());

        row.performClick();
        Intent details = shadowOf(results).getNextStartedActivity();
        assertEquals(DisplayMoreDetailsFoodServiceActivity.class.getName(), details.getComponent().getClassName());
        DisplayMoreDetailsFoodServiceActivity more = Robolectric.buildActivity(DisplayMoreDetailsFoodServiceActivity.class, details).setup().get();
        assertEquals("المراعي", text(more, R.id.brand_id));
        assertEquals("عبوة بلاستيكية", text(more, R.id.type_id));
        // The weight and its unit are shown in separate views.
        assertEquals("2", text(more, R.id.weghit_id));
        assertEquals("لتر", text(more, R.id.weghit_unit_id));
        assertEquals("يحفظ مبردا بعد الفتح", text(more, R.id.alarm_id));
    }

    @Test
    public void unknownBarcodeShowsTheNoProductDialog() throws Exception {
        assertNull(search("1111111111111"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A null return plus this message shows the lookup reached the server and came back empty,
        // rather than failing.
        assertEquals(hub.getString(R.string.no_product_message), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void failedLookupShowsTheNoConnectionDialog() throws Exception {
        // A failing request must show the no-connection dialog, not the no-product one.
        TestServer.outage(-1);
        try {
            assertNull(search("6281007031234"));
            assertEquals(hub.getString(R.string.no_connection_message), dialogMessage());
        } finally {
            TestServer.outage(0);
        }
    }

    @Test
    public void resultArrivingAfterARotationIsDropped() throws Exception {
        EditText box = food.getView().findViewById(R.id.search_food_edittext_id);
        box.setText("6281007031234");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The progress dialog is captured before recreate, because later dialogs would replace the
        // latest one.
        Dialog progress = ShadowDialog.getLatestDialog();
        hub.recreate();
        // There is no other assertion: the test passes once the progress dialog of the old
        // activity instance stops showing after the hub is recreated.
        TestServer.waitUntil(() -> !progress.isShowing());
    }

    @Test
    public void scanIconOpensTheScannerAndItsCodeIsLookedUp() throws Exception {
        food.getView().findViewById(R.id.image_scaner_id).performClick();
        ShadowActivity.IntentForResult request = shadowOf(hub).getNextStartedActivityForResult();
        // Drains the plain started-activity record that the scanner launch also leaves behind.
        shadowOf(hub).getNextStartedActivity();
        assertEquals(ServiceScannerActivity.class.getName(), request.intent.getComponent().getClassName());

        ServiceScannerActivity scanner = Robolectric.buildActivity(ServiceScannerActivity.class, request.intent).setup().get();
        ((ZBarScannerView) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0)).scan("6291003001233");
        // Passes on the result code the scanner set, not a fixed one, so the scanner's own success
        // code is what triggers the lookup.
        shadowOf(hub).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        Intent list = waitForStartOrDialog(hub);
        assertEquals(DisplayServiceFoodDetailsActivity.class.getName(), list.getComponent().getClassName());
        DisplayServiceFoodDetailsActivity results = Robolectric.buildActivity(DisplayServiceFoodDetailsActivity.class, list).setup().get();
        RecyclerView recycler = laidOut((RecyclerView) results.findViewById(R.id.food_search_result_id));
        // The scanned code matches a single product.
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals("عصير برتقال طبيعي", ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.product_name_id)).getText().toString());
    }

    @Test
    public void cancelledScanSearchesNothing() throws Exception {
        food.getView().findViewById(R.id.image_scaner_id).performClick();
        ShadowActivity.IntentForResult request = shadowOf(hub).getNextStartedActivityForResult();
        shadowOf(hub).getNextStartedActivity();
        // A cancel comes with no data Intent at all.
        shadowOf(hub).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // Runs anything the cancel posted, so a search it started would show up in the checks
        // below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
