/*
 * Robolectric tests of the cosmetics search tab of the e-services hub, run against the local
 * TestServer. Setup starts the server, opens the hub and switches to the beauty tab. search fills
 * the box, fires the keyboard Search action and waits for either a started screen or a dialog. A
 * started intent is then built into the results activity and laid out so its rows can be read, and
 * a tapped row's intent is built into the details activity. The scanner test links the hub's
 * for-result request, the scanner's result and the hub's receiveResult step by step.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.get_beauty_service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Parcel;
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
import org.robolectric.shadows.ShadowDialog;

import me.dm7.barcodescanner.zbar.ZBarScannerView;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceActivity;
import sa.gov.briterio.apps.presentation.electronic_services.ServiceScannerActivity;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.service_beauty_details.ElectronicServiceBeautyServiceDetailsResultActivity;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.service_beauty_result.ElectronicServiceBeautySearchResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.text;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.openHub;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.switchTab;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.waitForStartOrDialog;

/** Cosmetics by name or barcode (typed or scanned), results list, details. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicServiceBeautyFragmentTest {

    /**
     * Hub activity that hosts the tab; its shadow records the started intents that the assertions
     * read.
     */
    private ElectronicServiceActivity hub;
    /**
     * The beauty tab fragment returned by switchTab; its view holds the search box, the two mode
     * radio buttons and the scanner icon.
     */
    private ElectronicServiceBeautyFragment beauty;

    @Before
    public void openBeautyTab() throws Exception {
        // The server is started before the hub opens, so that requests made by the tab are
        // answered by the local server.
        TestServer.start();
        hub = openHub();
        beauty = switchTab(hub, R.id.beauty_button_id, ElectronicServiceBeautyFragment.class);
    }

    /** Presses Search and waits for a started screen (returned) or a dialog other than the progress one. */
    private Intent search(String text) throws Exception {
        EditText box = beauty.getView().findViewById(R.id.search_food_edittext_id);
        box.setText(text);
        // Sending IME_ACTION_SEARCH to the box runs the same handler as the keyboard's Search key,
        // which starts the look-up.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Returns null when a dialog appears instead of a started screen; the no-product,
        // no-connection and prompt tests assert this null.
        return waitForStartOrDialog(hub);
    }

    private static RecyclerView results(Intent intent) {
        RecyclerView recycler = Robolectric.buildActivity(ElectronicServiceBeautySearchResultActivity.class, intent).setup().get()
                .findViewById(R.id.beauty_recycle_id);
        // laidOut forces a layout pass so that findViewHolderForAdapterPosition can return
        // holders; without it rowName would get a null holder.
        return laidOut(recycler);
    }

    /**
     * Reads the product name of one row; the position must have a laid-out holder, or the lookup
     * returns null and this throws.
     */
    private static String rowName(RecyclerView recycler, int position) {
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.product_name_id))
                .getText().toString();
    }

    @Test
    public void nameSearchListsProductsAndATapShowsDetails() throws Exception {
        // A mode must be picked before searching; with no mode the tab only asks for one, as
        // searchWithoutTextOrModeOnlyAsks shows.
        beauty.getView().findViewById(R.id.radio_name_id).performClick();
        Intent list = search("cream");
        assertEquals(ElectronicServiceBeautySearchResultActivity.class.getName(), list.getComponent().getClassName());
        RecyclerView recycler = results(list);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("كريم مرطب للبشرة", rowName(recycler, 0));
        assertEquals("كريم واقي من الشمس", rowName(recycler, 1));

        // The recycler's context is the results activity, and that activity's shadow records the
        // details intent started by a tap.
        Activity resultScreen = (Activity) recycler.getContext();
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(resultScreen).getNextStartedActivity();
        assertEquals(ElectronicServiceBeautyServiceDetailsResultActivity.class.getName(), details.getComponent().getClassName());
        // Row 1 is the second product, and the details screen gets it through the PId extra, here
        // 5004.
        assertEquals("5004", details.getStringExtra("PId"));

        Activity more = Robolectric.buildActivity(ElectronicServiceBeautyServiceDetailsResultActivity.class, details).setup().get();
        // Details load in the background, so the test waits for the container to become visible
        // and then checks that the progress bar is gone.
        TestServer.waitUntil(() -> more.findViewById(R.id.container_beauty_details_id).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, more.findViewById(R.id.prograss_id).getVisibility());
        assertEquals("كريم واقي من الشمس", text(more, R.id.name_id));
        assertEquals("La Roche-Posay", text(more, R.id.brand_id));
        assertEquals("منتجات العناية بالبشرة", text(more, R.id.category_id));
        assertEquals("فرنسا", text(more, R.id.made_in_id));
        // The quantity shows the number, here 50.0, followed directly by the unit text, with no
        // space between them.
        assertEquals("50.0مل", text(more, R.id.quantity_id));
        assertEquals("لوريال", text(more, R.id.factory_name_id));
        assertEquals("لوريال السعودية", text(more, R.id.exporter_name_id));
    }

    @Test
    public void typedBarcodeFindsOneProductAndAnUnknownOneShowsTheNoProductDialog() throws Exception {
        beauty.getView().findViewById(R.id.radio_barcode_id).performClick();
        Intent list = search("6281100000028");
        assertEquals(ElectronicServiceBeautySearchResultActivity.class.getName(), list.getComponent().getClassName());
        RecyclerView recycler = results(list);
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals("شامبو للشعر الجاف", rowName(recycler, 0));

        // A code the server does not know starts no screen, so search returns null and the
        // no-product dialog shows instead.
        assertNull(search("1111111111111"));
        assertEquals(hub.getString(R.string.no_product_message), dialogMessage());
    }

    @Test
    public void productWithoutAnEstablishmentIdCrossesAParcel() throws Exception {
        beauty.getView().findViewById(R.id.radio_barcode_id).performClick();
        Intent list = search("6281100000059");
        // The started intent is written to a Parcel and read back to show that a product without
        // an establishment id survives marshalling; setDataPosition(0) rewinds the parcel before
        // reading.
        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("صابون بزيت الزيتون", rowName(results(Intent.CREATOR.createFromParcel(parcel)), 0));
        parcel.recycle();
    }

    @Test
    public void failedSearchesShowTheNoConnectionDialog() throws Exception {
        // outage(-1) makes requests fail; the finally block restores the server with outage(0)
        // even when an assertion throws, so the failure does not carry into later tests.
        TestServer.outage(-1);
        try {
            beauty.getView().findViewById(R.id.radio_name_id).performClick();
            assertNull(search("cream"));
            assertEquals(hub.getString(R.string.no_connection_message), dialogMessage());
            beauty.getView().findViewById(R.id.radio_barcode_id).performClick();
            assertNull(search("6281100000028"));
            assertEquals(hub.getString(R.string.no_connection_message), dialogMessage());
        } finally {
            TestServer.outage(0);
        }
    }

    @Test
    public void searchWithoutTextOrModeOnlyAsks() throws Exception {
        // No radio button is picked yet, so even with text in the box the tab only asks for a
        // search mode.
        assertNull(search("cream"));
        assertEquals(hub.getString(R.string.select_search_text), dialogMessage());

        beauty.getView().findViewById(R.id.radio_name_id).performClick();
        // With a mode but empty text the tab asks for text; the check below shows that no progress
        // dialog ever appeared, meaning no request was started.
        assertNull(search(""));
        assertEquals(hub.getString(R.string.enter_search_text), dialogMessage());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
    }

    @Test
    public void scannedCodeIsLookedUpAsABarcode() throws Exception {
        beauty.getView().findViewById(R.id.radio_name_id).performClick();
        // The scanner icon is tapped while name mode is picked, yet the scanned code is still
        // looked up as a barcode.
        beauty.getView().findViewById(R.id.image_beauty_scaner_id).performClick();
        ShadowActivity.IntentForResult request = shadowOf(hub).getNextStartedActivityForResult();
        // Removes the scanner intent from the plain started list, so that waitForStartOrDialog
        // later returns the results screen and not the scanner.
        shadowOf(hub).getNextStartedActivity();
        assertEquals(ServiceScannerActivity.class.getName(), request.intent.getComponent().getClassName());

        ServiceScannerActivity scanner = Robolectric.buildActivity(ServiceScannerActivity.class, request.intent).setup().get();
        ((ZBarScannerView) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0)).scan("6281100000035");
        // Passes the scanner's result intent back to the hub as the answer to its request, which
        // starts the barcode look-up.
        shadowOf(hub).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        Intent list = waitForStartOrDialog(hub);
        assertEquals(ElectronicServiceBeautySearchResultActivity.class.getName(), list.getComponent().getClassName());
        RecyclerView recycler = results(list);
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals("عطر الورد الطائفي", rowName(recycler, 0));
    }
}
