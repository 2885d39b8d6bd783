/*
 * Robolectric tests of the drug details host screen, run against TestServer. open builds the
 * activity with the regno, type, GenericName and strength extras, and shownTab reads whichever
 * fragment sits in container_id: the product fragment at start, and the alternatives fragment
 * after the replacement button. The helpers wait until the product fields become visible or the
 * alternatives fragment is in place, and the tests then read field text from that fragment's own
 * view. The cases cover a full human record, herbal records with other keys, alternatives by
 * generic name and strength, a drug without strength, and a server failure in both tabs.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs;

import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsproductdetails.DisplayServiceDrugsProduct;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsreplacement.ServiceDrugsReplacementFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.message;
import static sa.gov.briterio.apps.TestViews.text;

/**
 * The drug tab host: the product tab (GetDetails) and the alternatives tab (GetAlt), opened with
 * the extras that a tapped row of the search results sends.
 */
@RunWith(RobolectricTestRunner.class)
public class DispalyServiceDrugsItemDetailsActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        // Resets an outage a test set, so the next test's server answers normally.
        TestServer.outage(0);
    }

    /**
     * Any extra may be null, as the herbal and vitamin cases pass, so the tests can use records
     * that lack a generic name or a strength.
     */
    private static DispalyServiceDrugsItemDetailsActivity open(String type, String regno, String genericName, String strength) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DispalyServiceDrugsItemDetailsActivity.class)
                .putExtra("regno", regno).putExtra("type", type)
                .putExtra("GenericName", genericName).putExtra("strength", strength);
        return Robolectric.buildActivity(DispalyServiceDrugsItemDetailsActivity.class, intent).setup().get();
    }

    private static Fragment shownTab(DispalyServiceDrugsItemDetailsActivity activity) {
        // The tabs are platform android.app fragments placed in container_id, so they are found
        // through getFragmentManager.
        return activity.getFragmentManager().findFragmentById(R.id.container_id);
    }

    /** The product tab once its fields are filled; its ids are looked up in the fragment's own view. */
    private static View filledProductTab(DispalyServiceDrugsItemDetailsActivity activity) throws Exception {
        // The product fragment must be the one shown when the screen opens.
        assertTrue(shownTab(activity) instanceof DisplayServiceDrugsProduct);
        View tab = shownTab(activity).getView();
        // information_container_id becomes visible once the record is filled in; waiting on it
        // keeps the test from reading empty fields.
        TestServer.waitUntil(() -> tab.findViewById(R.id.information_container_id).getVisibility() == View.VISIBLE);
        return tab;
    }

    private static View openAlternatives(DispalyServiceDrugsItemDetailsActivity activity) throws Exception {
        activity.findViewById(R.id.replacement_button_id).performClick();
        // The tab switch does not complete at once, so the test waits until the fragment in the
        // container is the alternatives type.
        TestServer.waitUntil(() -> shownTab(activity) instanceof ServiceDrugsReplacementFragment);
        return shownTab(activity).getView();
    }

    @Test
    public void productTabShowsTheFirstRecordOfTheDrug() throws Exception {
        View tab = filledProductTab(open("Human", "1-234-56", "Paracetamol", "500"));
        assertEquals("7.5", text(tab, R.id.price_id));
        assertEquals("1-234-56", text(tab, R.id.recordnum_id));
        assertEquals("PANADOL 500MG TABLETS", text(tab, R.id.market_name_id));
        assertEquals("Paracetamol", text(tab, R.id.scientist_name_id));
        assertEquals("500mg", text(tab, R.id.consentation_id));
        assertEquals("Tablet", text(tab, R.id.shape_item_id));
        assertEquals("Oral", text(tab, R.id.use_way_id));
        // size_id stays empty for this record.
        assertEquals("", text(tab, R.id.size_id));
        assertEquals("Blister", text(tab, R.id.container_type_id));
        // Numeric fields such as shelf life and box size show with one decimal, as in 36.0 and
        // 24.0.
        assertEquals("36.0", text(tab, R.id.time_id));
        assertEquals("24.0", text(tab, R.id.box_size_id));
        assertEquals("Oral", text(tab, R.id.route_id));
        assertEquals("غير مراقب", text(tab, R.id.control_id));
        assertEquals("يحفظ في درجة حرارة أقل من 30 مئوية", text(tab, R.id.store_id));
        assertEquals("GlaxoSmithKline", text(tab, R.id.factory_id));
        assertEquals("Ireland", text(tab, R.id.factory_contry_id));
        assertEquals("GlaxoSmithKline", text(tab, R.id.market_id));
        assertEquals("United Kingdom", text(tab, R.id.market_country_id));
        assertEquals("شركة الجمجوم فارما", text(tab, R.id.agent_id));
        assertEquals("مسجل", text(tab, R.id.licensestatt_id));
        assertEquals("مسوق", text(tab, R.id.marketstate_id));
    }

    @Test
    public void productTabTakesTheOtherKeysOfAnHerbalRecord() throws Exception {
        // SINUPRET has ingredients instead of a generic name, PublicPrice, the other shelf-life key
        // and no strength.
        View tab = filledProductTab(open("Herbal", "H-102-02", null, null));
        assertEquals("31.5", text(tab, R.id.price_id));
        assertEquals("Gentian Root, Primula Flower, Sorrel Herb, Elder Flower, Verbena Herb", text(tab, R.id.scientist_name_id));
        assertEquals("36.0", text(tab, R.id.time_id));
        // Without a strength the concentration is empty rather than a unit on its own.
        assertEquals("", text(tab, R.id.consentation_id));
    }

    @Test
    public void productTabOfARecordWithAStrengthAndNoUnitShowsTheStrengthAlone() throws Exception {
        View tab = filledProductTab(open("Herbal", "H-103-03", "Valerian Root Extract", "450"));
        // A strength with no unit shows only the number, 450.
        assertEquals("450", text(tab, R.id.consentation_id));
    }

    @Test
    public void alternativesTabListsTheDrugsOfTheSameGenericNameAndStrength() throws Exception {
        View tab = openAlternatives(open("Human", "1-234-56", "Paracetamol", "500"));
        RecyclerView list = tab.findViewById(R.id.drugs_replacement_recycle_id);
        // The adapter is set only once the alternatives have arrived.
        TestServer.waitUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, tab.findViewById(R.id.prograss_id).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // A layout pass so that the second row's holder exists.
        laidOut(list);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Row 1 is another drug with the same generic name and strength; its size field joins the
        // strength and the unit into 500mg.
        assertEquals("ADOL 500MG TABLETS", text(second, R.id.market_name_id));
        assertEquals("Paracetamol", text(second, R.id.scientist_name_id));
        assertEquals("500mg", text(second, R.id.size_id));
        assertEquals("Human", text(second, R.id.type_id));
    }

    @Test
    public void alternativesTabOfADrugWithoutStrengthShowsTheNoAlternativeMessage() throws Exception {
        // CENTRUM has a generic name but no strength.
        View tab = openAlternatives(open("vitamins", "V-201-01", "Multivitamins and Minerals", null));
        // With no strength the tab shows the no-alternative dialog, hides the progress bar, and
        // leaves the list without an adapter.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(tab.getContext().getString(R.string.no_alternative),
                message(dialog));
        assertEquals(View.GONE, tab.findViewById(R.id.prograss_id).getVisibility());
        assertNull(((RecyclerView) tab.findViewById(R.id.drugs_replacement_recycle_id)).getAdapter());
    }

    @Test
    public void eachTabShowsTheNoConnectionMessageWhenTheServerFails() throws Exception {
        // outage(500) makes requests fail with an error status; tearDown resets it afterwards.
        TestServer.outage(500);
        DispalyServiceDrugsItemDetailsActivity activity = open("Human", "1-234-56", "Paracetamol", "500");
        // The product tab loads first, so the first dialog to appear is its no-connection message.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog product = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_connection_message), dialogMessage());
        assertEquals(View.GONE, shownTab(activity).getView().findViewById(R.id.information_container_id).getVisibility());

        // Dismissed so that the alternatives tab's own dialog can be told apart from this one by
        // identity in the wait below.
        product.dismiss();
        View tab = openAlternatives(activity);
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != product);
        assertEquals(activity.getString(R.string.no_connection_message), dialogMessage());
        // The alternatives tab also hides its progress bar after the failure.
        assertEquals(View.GONE, tab.findViewById(R.id.prograss_id).getVisibility());
    }
}
