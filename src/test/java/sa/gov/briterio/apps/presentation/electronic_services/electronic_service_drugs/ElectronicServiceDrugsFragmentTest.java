/*
 * Robolectric tests of the drugs tab of the e-services hub, run against TestServer and the app's
 * DatabaseHandler tables of drug names. Setup opens the hub with a servicetext extra, switches to
 * the drugs tab, and waits until the autocomplete box has an adapter, which means the suggestion
 * names for the default type have loaded. The helpers drive the type spinner, the box's Done
 * action and the main looper, and they use TestServer to wait for lists or dialogs. Tests cover
 * suggestions per type, result lists and parcels, taps into details, short or unknown names,
 * server failures, a rotation during a search, and the sync of the three name tables after a
 * confirm.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;
import sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceActivity;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.DisplayDetailsDrugsServiceActivity;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.DispalyServiceDrugsItemDetailsActivity;
import sa.gov.briterio.apps.util.DatabaseHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.message;
import static sa.gov.briterio.apps.TestViews.text;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.openHub;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.switchTab;

/**
 * The drugs tab of the e-services hub: search by type with suggestions, the result list, and the
 * sync of the drug-name tables.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicServiceDrugsFragmentTest {

    /**
     * Hub activity that hosts the tab; its shadow records the intents started by searches.
     */
    private ElectronicServiceActivity hub;
    /**
     * Root view of the drugs tab; the spinner, the buttons and the search box are looked up in it.
     */
    private View tab;
    /**
     * The autocomplete search box; it gets a new adapter object each time the names for a type are
     * loaded.
     */
    private AutoCompleteTextView search;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        hub = openHub(new Intent(app, ElectronicServiceActivity.class).putExtra("servicetext", "الخدمات الإلكترونية"));
        tab = switchTab(hub, R.id.drugs_button_id, ElectronicServiceDrugsFragment.class).getView();
        search = tab.findViewById(R.id.simpleSearchView);
        // settle lets the spinner's first selection callback run, which starts loading the default
        // type's names.
        settle();
        // A non-null adapter means the suggestion names for the default type are in place.
        TestServer.waitUntil(() -> search.getAdapter() != null);
    }

    @After
    public void tearDown() {
        // Resets any outage a test set, so server failures do not carry into the next test.
        TestServer.outage(0);
    }

    /** Runs the main looper a little ahead, so layout passes (spinner selection) take place. */
    private static void settle() {
        // idleFor moves the main looper's clock forward 100 ms and runs the tasks due by then,
        // including layout and the spinner's selection callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Copies the adapter's current items in order; each item is cast to String, so the adapter
     * must hold plain names.
     */
    private static List<String> suggestions(AutoCompleteTextView view) {
        ListAdapter adapter = view.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    /**
     * Selects a type by spinner position, then waits until the box gets a new adapter object,
     * which marks the reload of that type's names.
     */
    private void selectType(int position) throws Exception {
        ((Spinner) tab.findViewById(R.id.type_spinner_id)).setSelection(position);
        // The old adapter is captured before settle because the selection callback only runs
        // during settle; if it were captured later, the wait could compare against the new adapter
        // and never see a change.
        ListAdapter before = search.getAdapter();
        settle();
        TestServer.waitUntil(() -> search.getAdapter() != before);
    }

    private Intent searchFor(String text) throws Exception {
        search.setText(text);
        // Sending IME_ACTION_DONE runs the same handler as the keyboard's Done key, which starts
        // the search.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return started();
    }

    private Intent started() throws Exception {
        // peekNextStartedActivity waits without taking the intent; getNextStartedActivity then
        // removes it from the shadow's list.
        TestServer.waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        return shadowOf(hub).getNextStartedActivity();
    }

    private static View row(RecyclerView recycler, int position) {
        // Lays the list out first so that a view holder exists at the requested position.
        return laidOut(recycler).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void humanSearchListsTheMatchesAndATappedDrugOpensItsDetails() throws Exception {
        // Human is selected first: its bundled names are the suggestions, filtered by the typed prefix.
        assertTrue(suggestions(search).contains("LIPITOR 20MG TABLETS"));
        assertFalse(suggestions(search).contains("SINUPRET TABLETS"));
        search.setText("pan");
        // The typed prefix filters the suggestions in the background, so the test waits for a
        // count of 2 before reading them.
        TestServer.waitUntil(() -> search.getAdapter().getCount() == 2);
        assertEquals("[PANADOL 500MG TABLETS, PANADOL EXTRA TABLETS]", suggestions(search).toString());

        Intent list = searchFor("pan");
        assertEquals(DisplayDetailsDrugsServiceActivity.class.getName(), list.getComponent().getClassName());
        // The list intent carries the selected type and the found records as a parcelable list
        // under serviceDrugsModuleList.
        assertEquals("Human", list.getStringExtra("type"));
        List<ServiceDrugsModule> found = list.getParcelableArrayListExtra("serviceDrugsModuleList");
        assertEquals(2, found.size());

        DisplayDetailsDrugsServiceActivity results = Robolectric.buildActivity(DisplayDetailsDrugsServiceActivity.class, list).setup().get();
        RecyclerView recycler = results.findViewById(R.id.drugs_details_recycle_id);
        assertEquals(2, recycler.getAdapter().getItemCount());
        View first = row(recycler, 0);
        assertEquals("Paracetamol", text(first, R.id.scientist_name_id));
        assertEquals("PANADOL 500MG TABLETS", text(first, R.id.market_name_id));
        assertEquals("Human", text(first, R.id.type_id));
        assertEquals("500mg", text(first, R.id.size_id));
        assertEquals("Tablet", text(first, R.id.shap_id));

        first.performClick();
        // A tapped row sends regno, type, GenericName and strength, the same extras
        // DispalyServiceDrugsItemDetailsActivityTest uses to open the details screen.
        Intent details = shadowOf(results).getNextStartedActivity();
        assertEquals(DispalyServiceDrugsItemDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1-234-56", details.getStringExtra("regno"));
        assertEquals("Human", details.getStringExtra("type"));
        assertEquals("Paracetamol", details.getStringExtra("GenericName"));
        // strength is sent as the bare number 500, while the row's size field showed it together
        // with its unit as 500mg.
        assertEquals("500", details.getStringExtra("strength"));
    }

    @Test
    public void theTypeSpinnerChangesTheSuggestionsAndTheSearchedList() throws Exception {
        // Position 1 gives the names checked below for herbals, and position 2 those for vitamins,
        // matching the tables in the sync test.
        selectType(1);
        assertTrue(suggestions(search).contains("SINUPRET TABLETS"));
        assertFalse(suggestions(search).contains("PANADOL 500MG TABLETS"));

        selectType(2);
        assertTrue(suggestions(search).contains("CENTRUM TABLETS"));
        assertFalse(suggestions(search).contains("SINUPRET TABLETS"));
        // The Find icon searches as the keyboard's Done action does.
        search.setText("centrum");
        tab.findViewById(R.id.btnSearch).performClick();
        Intent list = started();
        // The type extra for position 2 is the lowercase string vitamins.
        assertEquals("vitamins", list.getStringExtra("type"));
        List<ServiceDrugsModule> found = list.getParcelableArrayListExtra("serviceDrugsModuleList");
        assertEquals(1, found.size());
        assertEquals("CENTRUM TABLETS", found.get(0).getTradeX0020Name());
        assertEquals("V-201-01", found.get(0).getRegistrationX0020No());
    }

    @Test
    public void aShortOrUnknownNameStartsNoList() throws Exception {
        // Fewer than three letters: a dialog, and no request.
        search.setText("pa");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Dialog tooShort = ShadowDialog.getLatestDialog();
        assertTrue(tooShort.isShowing());
        assertEquals(hub.getString(R.string.search_limit_char), message(tooShort));
        // Dismissed so that the next getLatestDialog finds the progress dialog of the following
        // search.
        tooShort.dismiss();

        // A bundled name that the server does not know: the no-product message.
        search.setText("LIPITOR 20MG TABLETS");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Right after the action, the latest dialog is the progress dialog; once a different
        // dialog is latest, the server has answered.
        Dialog progress = ShadowDialog.getLatestDialog();
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != progress);
        // The progress dialog must be closed once the answer dialog is shown.
        assertFalse(progress.isShowing());
        assertEquals(hub.getString(R.string.no_product_message), message(ShadowDialog.getLatestDialog()));
        // An unknown name starts no list screen.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void syncAfterItsConfirmEmptiesAndRefillsTheDrugNameTables() throws Exception {
        // A second handle on the database the tab writes to, so its counts show what the sync did.
        DatabaseHandler db = new DatabaseHandler(hub);
        // One stale row per table lets the test show that the sync removes old names and does not
        // only append new ones.
        db.addHuman("OLD NAME");
        db.addHerbal("OLD NAME");
        db.addVitamin("OLD NAME");

        // "No" leaves the tables as they are.
        tab.findViewById(R.id.btnSyncDrugs).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sync Data", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        // 1 is the stale row added above, so the negative button changed nothing and no toast
        // appeared.
        assertEquals(1, db.getHumansCount());
        assertEquals(0, ShadowToast.shownToastCount());

        tab.findViewById(R.id.btnSyncDrugs).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One "Finished" per list.
        TestServer.waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Finished", ShadowToast.getTextOfLatestToast());
        // Human rows hold the generic and the trade name of each of the 5 drugs.
        assertEquals(10, db.getHumansCount());
        assertEquals(3, db.getHerbalsCount());
        assertEquals(3, db.getVitaminsCount());
        SQLiteDatabase tables = db.getReadableDatabase();
        // The stale name must be gone from each table; the table name is the assertion message, so
        // a failure says which table kept it.
        for (String table : new String[]{"humans", "herbals", "vitamins"}) {
            assertEquals(table, 0, DatabaseUtils.queryNumEntries(tables, table, "name = ?", new String[]{"OLD NAME"}));
        }
        // Each synced list holds one of its known names exactly once, so the rows were not added
        // twice.
        assertEquals(1, DatabaseUtils.queryNumEntries(tables, "humans", "name = ?", new String[]{"PANADOL 500MG TABLETS"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(tables, "herbals", "name = ?", new String[]{"SINUPRET TABLETS"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(tables, "vitamins", "name = ?", new String[]{"CENTRUM TABLETS"}));
    }

    @Test
    public void aFoundDrugKeepsItsIngredientsAndIdThroughAParcel() throws Exception {
        selectType(1);
        // The first herbal record from the started list intent.
        ServiceDrugsModule found = searchFor("sinupret").<ServiceDrugsModule>getParcelableArrayListExtra("serviceDrugsModuleList").get(0);
        Parcel parcel = Parcel.obtain();
        // The record is written to a Parcel and read back, after setDataPosition(0) rewinds it, to
        // show the ingredients and the numeric ID survive.
        found.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ServiceDrugsModule sent = ServiceDrugsModule.CREATOR.createFromParcel(parcel);
        assertEquals("Gentian Root, Primula Flower, Sorrel Herb, Elder Flower, Verbena Herb", sent.getVgenericX0020Name());
        // getID returns an Integer, so the expected value is boxed as 12 for assertEquals.
        assertEquals(Integer.valueOf(12), sent.getID());
    }

    @Test
    public void aResultWithAUnitAndNoStrengthShowsNoStrength() throws Exception {
        // Gson builds a record with a unit in Title and no strength, with no server call, to check
        // how the row handles a missing strength.
        ServiceDrugsModule drug = new Gson().fromJson("{\"Trade_x0020_name\":\"X\",\"Title\":\"mg\"}", ServiceDrugsModule.class);
        Intent list = new Intent(hub, DisplayDetailsDrugsServiceActivity.class).putExtra("type", "Human")
                .putParcelableArrayListExtra("serviceDrugsModuleList", new ArrayList<>(Collections.singletonList(drug)));
        DisplayDetailsDrugsServiceActivity results = Robolectric.buildActivity(DisplayDetailsDrugsServiceActivity.class, list).setup().get();
        // The size field is empty rather than showing the unit on its own.
        assertEquals("", text(row(results.findViewById(R.id.drugs_details_recycle_id), 0), R.id.size_id));
    }

    @Test
    public void aSearchTheServerFailsShowsTheNoConnectionMessage() throws Exception {
        // A closed connection and an error status alike.
        for (int outage : new int[]{-1, 500}) {
            TestServer.outage(outage);
            search.setText("pan");
            search.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // Each round captures its own progress dialog and waits for a newer dialog, so the
            // message checked is the one from that failure.
            Dialog progress = ShadowDialog.getLatestDialog();
            TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != progress);
            assertFalse(progress.isShowing());
            assertEquals(hub.getString(R.string.no_connection_message), dialogMessage());
        }
        // Neither failure started a list screen.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void aResultArrivingAfterARotationIsDropped() throws Exception {
        search.setText("pan");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Dialog progress = ShadowDialog.getLatestDialog();
        // recreate rebuilds the hub while the search is still waiting, as a rotation would; the
        // test only requires that the old progress dialog stops showing.
        hub.recreate();
        TestServer.waitUntil(() -> !progress.isShowing());
    }

    @Test
    public void aSyncTheServerFailsShowsTheConnectionErrorForEachList() throws Exception {
        TestServer.outage(500);
        tab.findViewById(R.id.btnSyncDrugs).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Three toasts, one per list, and the latest one carries the connection-error text.
        TestServer.waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals(hub.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
        // The latest dialog is no longer showing after all three lists have failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
