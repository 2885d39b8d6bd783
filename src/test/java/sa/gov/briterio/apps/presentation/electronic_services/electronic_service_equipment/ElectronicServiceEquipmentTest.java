/*
 * Robolectric tests that drive the devices tab of the electronic services screen against the local
 * test server: name search with suggestions and a result limit, barcode search typed or scanned,
 * the results list and the details screen. Each test starts the server, opens the hub activity and
 * switches it to the devices tab. The done helper then types into the search box and presses Done.
 * It returns the Intent of the screen that was started, or null when a toast or dialog came up
 * instead. Result screens are built from that Intent and laid out so their rows can be read.
 * Outage tests reset the server in finally, because it is shared by later tests.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_equipment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.dm7.barcodescanner.zbar.ZBarScannerView;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceActivity;
import sa.gov.briterio.apps.presentation.electronic_services.ServiceScannerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.text;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.openHub;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.switchTab;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.waitForStartOrDialog;

/** Devices by name (suggestions, limit hint) or barcode (typed or scanned), list, details. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicServiceEquipmentTest {

    /**
     * The activity that hosts the tabs; started screens, toasts and dialogs are observed through
     * it rather than through the fragment.
     */
    private ElectronicServiceActivity hub;
    private ElectronicServiceEquipment devices;
    private AutoCompleteTextView box;

    @Before
    public void openDevicesTab() throws Exception {
        TestServer.start();
        hub = openHub();
        devices = switchTab(hub, R.id.equipment_button_id, ElectronicServiceEquipment.class);
        box = devices.getView().findViewById(R.id.search_equipment_edittext_id);
    }

    /** Presses Done and waits for a started screen (returned), a toast or a dialog other than the progress one. */
    private Intent done(String text) throws Exception {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The extra toast condition is needed because the too-many-results case shows a toast, not
        // a dialog, and the helper would otherwise not count it as an outcome.
        return waitForStartOrDialog(hub, () -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void namesFromTheBundledListAreSuggestedFromFourLetters() throws Exception {
        ListAdapter suggestions = box.getAdapter();
        // Before any typing the adapter holds all 12 bundled names; only a filter pass lowers the
        // count.
        assertEquals(12, suggestions.getCount());
        box.requestFocus();

        box.setText("bloo");
        // Filtering runs off the main thread, so the test polls until four letters have narrowed
        // the 12 names to 3.
        TestServer.waitUntil(() -> suggestions.getCount() == 3);
        assertEquals("BLOOD GLUCOSE METER", suggestions.getItem(0));
        assertEquals("BLOOD LANCETS", suggestions.getItem(2));

        // Three letters is below the threshold the test name states, so no new filter pass should
        // run and the previous 3 suggestions must stay. The sleep and the looper idle give any
        // stray filter result time to arrive before the count is checked.
        box.setText("whe");
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, suggestions.getCount());
    }

    @Test
    public void nameSearchListsDevicesAndATapShowsDetails() throws Exception {
        Intent list = done("blood");
        assertEquals(DisplayDetailsServiceEquipmentActivity.class.getName(), list.getComponent().getClassName());

        DisplayDetailsServiceEquipmentActivity results = Robolectric.buildActivity(DisplayDetailsServiceEquipmentActivity.class, list).setup().get();
        // laidOut forces a layout; without it findViewHolderForAdapterPosition returns null for
        // rows that were never bound.
        RecyclerView recycler = laidOut((RecyclerView) results.findViewById(R.id.devices_search_result_id));
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Position 1 is the second of the two hits for "blood".
        View row = recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Blood Glucose Meter", text(row, R.id.product_name_id));
        assertEquals("Roche Diagnostics", text(row, R.id.product_factory_id));
        assertEquals("MDMA-2017-0102", text(row, R.id.product_number_id));

        // Tapping a row starts a details screen that carries more fields than the row shows,
        // including contact, location and market date.
        row.performClick();
        Intent details = shadowOf(results).getNextStartedActivity();
        assertEquals(DisplayMoreDetailsServiceEquipmentActivity.class.getName(), details.getComponent().getClassName());
        View more = Robolectric.buildActivity(DisplayMoreDetailsServiceEquipmentActivity.class, details).setup().get()
                .getWindow().getDecorView();
        assertEquals("Blood Glucose Meter", text(more, R.id.product_name_id));
        assertEquals("Roche Diagnostics", text(more, R.id.user_id));
        assertEquals("شركة الرعاية الصحية", text(more, R.id.product_factory_id));
        assertEquals("0112345601", text(more, R.id.phone_id));
        assertEquals("جدة، المملكة العربية السعودية", text(more, R.id.location_id));
        assertEquals("2020-02-15", text(more, R.id.market_date_id));
        assertEquals("MDMA-2017-0102", text(more, R.id.product_number_id));
    }

    @Test
    public void noHitsShowTheNoProductDialogAndTooManyTheLimitHint() throws Exception {
        // A null return means no screen was started. "stethoscope" has no hits, while "monitor"
        // has more than the limit and yields only the hint toast.
        assertNull(done("stethoscope"));
        assertEquals(hub.getString(R.string.no_product_message), dialogMessage());

        assertNull(done("monitor"));
        assertEquals(hub.getString(R.string.search_limit_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptySearchOnlyAsksForAWord() throws Exception {
        // An empty query must show the prompt and never start a request.
        assertNull(done(""));
        assertEquals("فضلا اكتب كلمة للبحث", dialogMessage());
        // This checks every dialog shown so far, not only the latest, so a progress dialog that
        // was shown and then replaced by the prompt would still fail the test.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
    }

    @Test
    public void typedBarcodeFindsTheDevice() throws Exception {
        // Switches the search mode from name to barcode before typing the code.
        devices.getView().findViewById(R.id.radio_mbarcode_id).performClick();
        Intent list = done("04012345000011");
        assertEquals(DisplayDetailsServiceEquipmentActivity.class.getName(), list.getComponent().getClassName());
        RecyclerView recycler = laidOut((RecyclerView) Robolectric.buildActivity(DisplayDetailsServiceEquipmentActivity.class, list)
                .setup().get().findViewById(R.id.devices_search_result_id));
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals("Blood Pressure Monitor", text(recycler.findViewHolderForAdapterPosition(0).itemView, R.id.product_name_id));
    }

    @Test
    public void scannedCodeIsSearchedAsABarcodeEvenInNameMode() throws Exception {
        // Name mode is the default, so the test checks that a scan overrides it.
        assertTrue(((android.widget.RadioButton) devices.getView().findViewById(R.id.radio_mname_id)).isChecked());
        devices.getView().findViewById(R.id.image_equipment_scan).performClick();
        ShadowActivity.IntentForResult request = shadowOf(hub).getNextStartedActivityForResult();
        // Starting for result also records a plain started activity. Draining it here lets the
        // poll below see the results screen rather than the scanner.
        shadowOf(hub).getNextStartedActivity();
        assertEquals(ServiceScannerActivity.class.getName(), request.intent.getComponent().getClassName());

        ServiceScannerActivity scanner = Robolectric.buildActivity(ServiceScannerActivity.class, request.intent).setup().get();
        ((ZBarScannerView) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0)).scan("04012345000011");
        // Hands the scanner's result back to the hub as if the scanner had finished, and this
        // triggers the barcode lookup.
        shadowOf(hub).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        ShadowActivity shadow = shadowOf(hub);
        // A one-element array lets the polling lambda keep the intent it pulled, since a lambda
        // cannot assign to a local variable.
        Intent[] started = new Intent[1];
        TestServer.waitUntil(() -> (started[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(DisplayDetailsServiceEquipmentActivity.class.getName(), started[0].getComponent().getClassName());
        RecyclerView recycler = laidOut((RecyclerView) Robolectric.buildActivity(DisplayDetailsServiceEquipmentActivity.class, started[0])
                .setup().get().findViewById(R.id.devices_search_result_id));
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals("MDMA-2017-0101", text(recycler.findViewHolderForAdapterPosition(0).itemView, R.id.product_number_id));
    }

    @Test
    public void failedSearchesShowTheNoConnectionDialog() throws Exception {
        // Both outage modes, -1 and then status 500, must lead to the same no-connection dialog,
        // for name and barcode searches alike.
        TestServer.outage(-1);
        try {
            assertNull(done("blood"));
            assertEquals(hub.getString(R.string.no_connection_message), dialogMessage());
            devices.getView().findViewById(R.id.radio_mbarcode_id).performClick();
            assertNull(done("04012345000011"));
            assertEquals(hub.getString(R.string.no_connection_message), dialogMessage());
            TestServer.outage(500);
            assertNull(done("04012345000011"));
            assertEquals(hub.getString(R.string.no_connection_message), dialogMessage());
        } finally {
            // Restores normal serving even when an assertion fails, so later tests do not inherit
            // the outage.
            TestServer.outage(0);
        }
    }
}
