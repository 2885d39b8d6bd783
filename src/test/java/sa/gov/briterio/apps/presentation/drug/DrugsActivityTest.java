/*
 * Tests the drugs section screen against the test server. Setup opens it with the section text
 * extra and keeps the ActivityController, which the carousel test needs so it can drive pause and
 * resume. After each test, @After resets any outage. Some tests read the drug news list and the
 * general tab's list, and follow a news tap to the details screen and its News extra. Others
 * switch between the general and report tabs, checking button colours, or expect the no-connection
 * dialog when the general tab reloads during an outage.
 */
package sa.gov.briterio.apps.presentation.drug;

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
import sa.gov.briterio.apps.presentation.drug.drugs_sideeffect.DrugsSideEffectFragment;
import sa.gov.briterio.apps.presentation.drug.orginfo.DrugsOrgInfoFragment;
import sa.gov.briterio.apps.presentation.news.NewsDetailsWebViewActivity;
import sa.gov.briterio.apps.presentation.submit_report.ReportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.assertNewsCarouselLoop;
import static sa.gov.briterio.apps.TestViews.loaded;
import static sa.gov.briterio.apps.TestViews.text;

/** DrugsActivity (carousel item 1): drug news, the general tab and the report tab. */
@RunWith(RobolectricTestRunner.class)
public class DrugsActivityTest {

    /**
     * Kept beside the activity so a test can step the lifecycle, as the carousel check does.
     */
    private ActivityController<DrugsActivity> controller;
    private DrugsActivity drugs;

    @Before
    public void openDrugsSection() {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrugsActivity.class)
                .putExtra("drugstext", "تقديم كل ماله علاقة بمأمونية وجودة وفعالية الدواء ومستحضرات التجميل");
        controller = Robolectric.buildActivity(DrugsActivity.class, intent).setup();
        drugs = controller.get();
    }

    @After
    public void serverBackUp() {
        // Runs after every test, including one that fails during an outage, so the next test
        // starts with the server answering.
        TestServer.outage(0);
    }

    private Fragment tab() {
        // The container holds the current tab's fragment, so callers check its type before use.
        return drugs.getFragmentManager().findFragmentById(R.id.container_id);
    }

    @Test
    public void drugNewsTitleTapOpensTheDetailsWithTheItemsDescription() throws Exception {
        RecyclerView news = loaded(drugs, R.id.recycle_food_news_info_id, 3);
        View first = news.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("الهيئة تسجل دواء جديدا لعلاج السكري", text(first, R.id.food_news_text_id));
        assertEquals("2018-05-17", text(first, R.id.food_news_date_id));

        // The click goes to the title view inside the row, not to the whole row, and that tap must
        // start the details screen.
        first.findViewById(R.id.food_news_text_id).performClick();
        Intent details = shadowOf(drugs).getNextStartedActivity();
        assertEquals(NewsDetailsWebViewActivity.class.getName(), details.getComponent().getClassName());
        // The whole News item travels as a parcelable under NEWS, so title, HTML description and
        // page URL all reach the details screen with it.
        News item = details.getParcelableExtra("NEWS");
        assertEquals("الهيئة تسجل دواء جديدا لعلاج السكري", item.getTitle());
        assertEquals("<p>سجلت الهيئة دواء جديدا لعلاج السكري من النوع الثاني بعد دراسة ملفه العلمي.</p>", item.getDescription());
        assertEquals("https://www.briterio.gov.sa/ar/drug/news/Pages/news301.aspx", item.getUrl());
    }

    @Test
    public void drugNewsCarouselMovesOnTheMainThreadStopsWhilePausedAndRunsOnceAfterAReload() throws Exception {
        // The shared check is given the controller rather than the activity because it pauses,
        // resumes and reloads the screen.
        assertNewsCarouselLoop(controller);
    }

    @Test
    public void generalTabIsShownFirstWithTheDrugSectionInfo() throws Exception {
        // No tab button has been pressed yet, so this checks the tab chosen at start-up.
        assertTrue(tab() instanceof DrugsOrgInfoFragment);
        RecyclerView info = loaded(drugs, R.id.recycle_drugs_org_info_id, 3);
        View first = info.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("قطاع الدواء", text(first, R.id.title_id));
        assertEquals("يتولى قطاع الدواء تسجيل الأدوية وتسعيرها ومتابعة سلامتها بعد التسويق.", text(first, R.id.details_id));
        assertEquals("المركز الوطني للتيقظ الدوائي", text(info.findViewHolderForAdapterPosition(1).itemView, R.id.title_id));
    }

    @Test
    public void reportTabLeadsToTheReportFormAndTheGeneralTabComesBack() throws Exception {
        Button general = drugs.findViewById(R.id.orginfo_button_id);
        Button report = drugs.findViewById(R.id.food_list_button_id);

        // On the report tab the pressed button turns white and the other takes #2E9AFE; the
        // general tab below reverses the pair.
        report.performClick();
        TestServer.waitUntil(() -> tab() instanceof DrugsSideEffectFragment && tab().getView() != null);
        assertEquals(Color.WHITE, report.getCurrentTextColor());
        assertEquals(Color.parseColor("#2E9AFE"), general.getCurrentTextColor());
        // The report-form button belongs to the report fragment's view, so it is looked up there
        // only after the fragment and its view are awaited.
        tab().getView().findViewById(R.id.report_button_id).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(drugs).getNextStartedActivity().getComponent().getClassName());

        general.performClick();
        // Only the fragment type is awaited here; the list's rows are awaited by loaded below.
        TestServer.waitUntil(() -> tab() instanceof DrugsOrgInfoFragment);
        assertEquals(Color.WHITE, general.getCurrentTextColor());
        assertEquals(Color.parseColor("#2E9AFE"), report.getCurrentTextColor());
        RecyclerView info = loaded(drugs, R.id.recycle_drugs_org_info_id, 3);
        assertEquals("قطاع الدواء", text(info.findViewHolderForAdapterPosition(0).itemView, R.id.title_id));
    }

    @Test
    public void generalTabTellsOfAServerFailure() throws Exception {
        // Both start-up lists are loaded first, so the later failure can only come from the
        // general tab's reload.
        loaded(drugs, R.id.recycle_food_news_info_id, 3);
        loaded(drugs, R.id.recycle_drugs_org_info_id, 3);
        drugs.findViewById(R.id.food_list_button_id).performClick();
        TestServer.waitUntil(() -> tab() instanceof DrugsSideEffectFragment);
        // The outage begins while the report tab is shown, so pressing general makes a fresh
        // request that fails.
        TestServer.outage(500);
        drugs.findViewById(R.id.orginfo_button_id).performClick();
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(drugs.getString(R.string.no_connection_message), dialogMessage());
    }
}
