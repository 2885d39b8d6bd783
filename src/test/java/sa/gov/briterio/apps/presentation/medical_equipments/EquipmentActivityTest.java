/*
 * Drives EquipmentActivity, opened with its equipmenttext extra, through its device news list, the
 * news carousel loop checked by assertNewsCarouselLoop, and the two tabs held in container_id. The
 * general tab lists section info; the centre tab leads to ReportActivity. The activity is built
 * step by step in @Before, so each test gets a resumed activity along with its controller, and
 * loaded() waits for a RecyclerView to hold the given row count. A tab switch puts a different
 * fragment in the container, so tests poll tab() until the expected class is in place before
 * touching its views. The TestServer outage is reset after each test.
 */
package sa.gov.briterio.apps.presentation.medical_equipments;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.presentation.medical_equipments.center.EquipmentCenterFragment;
import sa.gov.briterio.apps.presentation.medical_equipments.equipment_orginfo.EquipmentOrgInfoFragment;
import sa.gov.briterio.apps.presentation.news.NewsDetailsWebViewActivity;
import sa.gov.briterio.apps.presentation.submit_report.ReportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.assertNewsCarouselLoop;
import static sa.gov.briterio.apps.TestViews.loaded;
import static sa.gov.briterio.apps.TestViews.text;

/** EquipmentActivity (carousel item 2): device news, the general tab and the report centre tab. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentActivityTest {

    /**
     * Kept so that a test can drive later lifecycle steps, as the carousel test does through
     * assertNewsCarouselLoop.
     */
    private ActivityController<EquipmentActivity> controller;
    private EquipmentActivity equipment;

    @Before
    public void openDevicesSection() {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentActivity.class)
                .putExtra("equipmenttext", "تقديم كل ماله علاقة بسلامة وكفاءة الأجهزة والمستلزمات الطبية");
        // On a device the window is attached before a reply can be handled (start, resume and the
        // window's first traversal come before later messages); Robolectric runs the queue between
        // lifecycle steps, and the general tab drops a reply that comes before its view is attached.
        controller = Robolectric.buildActivity(EquipmentActivity.class, intent).create().visible().start()
                .postCreate(null).resume();
        equipment = controller.get();
    }

    @After
    public void serverBackUp() {
        TestServer.outage(0);
    }

    /**
     * Returns the fragment now in container_id. It changes with each tab button tap, so callers
     * read it fresh instead of holding a reference.
     */
    private Fragment tab() {
        return equipment.getFragmentManager().findFragmentById(R.id.container_id);
    }

    @Test
    public void deviceNewsTitleTapOpensTheDetails() throws Exception {
        // Waits for the device news list to hold 3 rows before the first row is read.
        RecyclerView news = loaded(equipment, R.id.recycle_food_news_info_id, 3);
        View first = news.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("سحب دفعة من أجهزة قياس السكر", text(first, R.id.food_news_text_id));
        assertEquals("2018-05-16", text(first, R.id.food_news_date_id));

        // The tap goes to the title text view, not to the whole row, so it is that view's listener
        // that opens the details.
        first.findViewById(R.id.food_news_text_id).performClick();
        Intent details = shadowOf(equipment).getNextStartedActivity();
        assertEquals(NewsDetailsWebViewActivity.class.getName(), details.getComponent().getClassName());
        // The whole News object goes under the NEWS key, so the details screen receives the
        // description and url as well as the title.
        News item = details.getParcelableExtra("NEWS");
        assertEquals("سحب دفعة من أجهزة قياس السكر", item.getTitle());
        assertEquals("<p>سحبت الهيئة دفعة من أجهزة قياس السكر المنزلية لخلل في دقة القراءات.</p>", item.getDescription());
        assertEquals("https://www.briterio.gov.sa/ar/medicaldevices/news/Pages/news401.aspx", item.getUrl());
    }

    @Test
    public void deviceNewsCarouselMovesOnTheMainThreadStopsWhilePausedAndRunsOnceAfterAReload() throws Exception {
        assertNewsCarouselLoop(controller);
    }

    @Test
    public void generalTabIsShownFirstWithTheDevicesSectionInfo() throws Exception {
        assertTrue(tab() instanceof EquipmentOrgInfoFragment);
        RecyclerView info = loaded(equipment, R.id.recycle_equipment_org_info_id, 3);
        View first = info.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("قطاع الأجهزة الطبية", text(first, R.id.title_id));
        assertEquals("يتولى قطاع الأجهزة الطبية منح أذونات تسويق الأجهزة والمستلزمات الطبية ومراقبتها.", text(first, R.id.details_id));
        assertEquals("المركز الوطني لبلاغات الأجهزة الطبية", text(info.findViewHolderForAdapterPosition(1).itemView, R.id.title_id));
    }

    @Test
    public void centreTabLeadsToTheReportFormAndTheGeneralTabComesBack() throws Exception {
        Button general = equipment.findViewById(R.id.orginfo_button_id);
        Button centre = equipment.findViewById(R.id.food_list_button_id);

        centre.performClick();
        // The centre fragment's view exists only after its transaction runs, so the wait needs
        // both the class and a non-null view before the report button can be tapped.
        TestServer.waitUntil(() -> tab() instanceof EquipmentCenterFragment && tab().getView() != null);
        // The selected tab's button text turns white and the other button's text turns #FE9A2E;
        // the same swap is checked again after going back.
        assertEquals(Color.WHITE, centre.getCurrentTextColor());
        assertEquals(Color.parseColor("#FE9A2E"), general.getCurrentTextColor());
        tab().getView().findViewById(R.id.report_button_id).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(equipment).getNextStartedActivity().getComponent().getClassName());

        general.performClick();
        TestServer.waitUntil(() -> tab() instanceof EquipmentOrgInfoFragment);
        assertEquals(Color.WHITE, general.getCurrentTextColor());
        assertEquals(Color.parseColor("#FE9A2E"), centre.getCurrentTextColor());
        // The general tab's list is waited for again after the switch, before its first row is
        // read.
        RecyclerView info = loaded(equipment, R.id.recycle_equipment_org_info_id, 3);
        assertEquals("قطاع الأجهزة الطبية", text(info.findViewHolderForAdapterPosition(0).itemView, R.id.title_id));
    }

    @Test
    public void generalTabTellsOfAServerFailure() throws Exception {
        // Both lists are allowed to finish first, so their successful replies are done before the
        // failure status is set below.
        loaded(equipment, R.id.recycle_food_news_info_id, 3);
        loaded(equipment, R.id.recycle_equipment_org_info_id, 3);
        equipment.findViewById(R.id.food_list_button_id).performClick();
        TestServer.waitUntil(() -> tab() instanceof EquipmentCenterFragment);
        // The outage starts only once the centre tab is showing, so the failure falls on the
        // general tab's load that follows the next tap.
        TestServer.outage(500);
        equipment.findViewById(R.id.orginfo_button_id).performClick();
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(equipment.getString(R.string.no_connection_message), dialogMessage());
    }
}
