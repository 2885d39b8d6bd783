/*
 * Robolectric tests of the food section: a news carousel, a general-info tab shown first, and a
 * catalogue tab whose ExpandableListView can be filtered through a SearchView. Setup starts the
 * test server and opens the activity with the text extra it receives from the main screen, keeping
 * the controller so tests can pause, stop and resume it. Content loads asynchronously, so the
 * tests wait on loaded or waitUntil before reading rows. Outage tests switch the server to
 * failing, and an @After hook restores it. The catalogue helpers expand a group, scroll the child
 * into view and tap the visible row, checking its name first, so that filtering and reloading are
 * tested against what is actually shown.
 */
package sa.gov.briterio.apps.presentation.food;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import de.hdodenhof.circleimageview.CircleImageView;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.presentation.food.awarness.DisplayAwarnessActivity;
import sa.gov.briterio.apps.presentation.food.foodlist.ListFoodFragment;
import sa.gov.briterio.apps.presentation.food.foodorginfo.FoodOrganizationInfoFragment;
import sa.gov.briterio.apps.presentation.news.NewsDetailsWebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.assertNewsCarouselLoop;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.loaded;
import static sa.gov.briterio.apps.TestViews.text;

/** The food section's news carousel, general tab and catalogue with its search. */
@RunWith(RobolectricTestRunner.class)
public class FoodMainMenuActivityTest {

    /**
     * Kept so tests can drive lifecycle steps such as pause, stop and resume on the same activity.
     */
    private ActivityController<FoodMainMenuActivity> controller;
    private FoodMainMenuActivity food;

    @Before
    public void openFoodSection() {
        TestServer.start();
        // As carousel item 0 of the main screen starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodMainMenuActivity.class)
                .putExtra("foodtext", "تقديم كل ماله علاقة بسلامة وصلاحية الغذاء من مأكولات ومشروبات");
        controller = Robolectric.buildActivity(FoodMainMenuActivity.class, intent).setup();
        food = controller.get();
    }

    @After
    public void serverBackUp() {
        // Runs after every test, so a failing assertion in an outage test cannot leave the server
        // down for the next one.
        TestServer.outage(0);
    }

    private void layout() {
        laidOut(food.getWindow().getDecorView());
    }

    private Fragment tab() {
        return food.getFragmentManager().findFragmentById(R.id.container_id);
    }

    @Test
    public void newsCarouselShowsFoodNewsWithBadgesAndATitleTapOpensItsDetails() throws Exception {
        // Waits until the carousel holds its three news items.
        RecyclerView news = loaded(food, R.id.recycle_food_news_info_id, 3);
        View first = news.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("الهيئة تحذر من حليب أطفال ملوث", text(first, R.id.food_news_text_id));
        assertEquals("2018-05-19", text(first, R.id.food_news_date_id));
        // Alert "1" wins over the category: the alarm badge.
        assertEquals(R.drawable.icon_4, shadowOf(((ImageView) first.findViewById(R.id.food_icon_image_id)).getDrawable()).getCreatedFromResId());
        // Alert items also get the alarm colour on the image border.
        assertEquals(food.getResources().getColor(R.color.alarmcolor), ((CircleImageView) first.findViewById(R.id.food_news_image_id)).getBorderColor());

        // Scrolling and then laying out is needed before the holder for position 1 exists.
        news.scrollToPosition(1);
        layout();
        View second = news.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("إرشادات لحفظ الأغذية في شهر رمضان", text(second, R.id.food_news_text_id));
        // A non-alert food item gets the food icon and the food tab colour.
        assertEquals(R.drawable.icon_1, shadowOf(((ImageView) second.findViewById(R.id.food_icon_image_id)).getDrawable()).getCreatedFromResId());
        assertEquals(food.getResources().getColor(R.color.foodtabcolor), ((CircleImageView) second.findViewById(R.id.food_news_image_id)).getBorderColor());

        // The tap goes on the title text, not on the whole row.
        second.findViewById(R.id.food_news_text_id).performClick();
        Intent details = shadowOf(food).getNextStartedActivity();
        assertEquals(NewsDetailsWebViewActivity.class.getName(), details.getComponent().getClassName());
        // The whole News travels as a parcelable under "NEWS", so its description and address
        // arrive unchanged.
        News item = details.getParcelableExtra("NEWS");
        assertEquals("إرشادات لحفظ الأغذية في شهر رمضان", item.getTitle());
        assertEquals("2018-05-15", item.getPubDate());
        assertEquals("<p>تقدم الهيئة إرشادات لحفظ الأغذية المطبوخة في الثلاجة وعدم تركها في درجة حرارة الغرفة.</p>", item.getDescription());
        assertEquals("https://www.briterio.gov.sa/ar/food/news/Pages/news202.aspx", item.getUrl());
    }

    @Test
    public void newsCarouselMovesOnTheMainThreadStopsWhilePausedAndRunsOnceAfterAReload() throws Exception {
        assertNewsCarouselLoop(controller);
    }

    @Test
    public void newsThatFailToLoadOnComingBackShowNoConnection() throws Exception {
        loaded(food, R.id.recycle_food_news_info_id, 3);
        // Both failure modes are tried in turn. Each round needs a fresh lifecycle pass, because
        // coming back is what reloads the news.
        for (int status : new int[]{500, -1}) {
            TestServer.outage(status);
            controller.pause().stop().restart().start().resume();
            TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertEquals(food.getString(R.string.no_connection_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // Dismissing matters: the next round waits for a showing dialog, and a dismissed one
            // would not satisfy the wait.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
    }

    @Test
    public void generalTabIsShownFirstWithTheFoodSectionInfo() throws Exception {
        // The general tab is the one shown on opening, before any tab button is pressed.
        assertTrue(tab() instanceof FoodOrganizationInfoFragment);
        RecyclerView info = loaded(food, R.id.recycle_food_org_info_id, 3);
        View first = info.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("قطاع الغذاء", text(first, R.id.title_id));
        assertEquals("يتولى قطاع الغذاء الرقابة على سلامة الغذاء المحلي والمستورد وتسجيل المنشآت الغذائية.", text(first, R.id.details_id));
        // Position 2 is the last of the three general entries.
        assertEquals("المختبرات", text(info.findViewHolderForAdapterPosition(2).itemView, R.id.title_id));
    }

    /** Once the news is in, the server goes down and the tab is tapped: the no-connection dialog. */
    private void tapWithTheServerDown(int tabButton) throws Exception {
        // The news must finish loading before the outage, so that the only request that fails is
        // the tab's.
        loaded(food, R.id.recycle_food_news_info_id, 3);
        TestServer.outage(500);
        food.findViewById(tabButton).performClick();
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(food.getString(R.string.no_connection_message), dialogMessage());
    }

    @Test
    public void generalTabTellsOfAServerFailure() throws Exception {
        // The general tab is already shown, so the catalogue is opened first and the tap on the
        // general button triggers a new load.
        openCatalogue();
        tapWithTheServerDown(R.id.orginfo_button_id);
    }

    @Test
    public void catalogueTabTellsOfAServerFailure() throws Exception {
        // Waits for the general tab's own load to finish before the outage, so only the catalogue
        // request can fail.
        loaded(food, R.id.recycle_food_org_info_id, 3);
        tapWithTheServerDown(R.id.food_list_button_id);
    }

    // ---- catalogue tab -------------------------------------------------------------------------

    private ExpandableListView openCatalogue() throws Exception {
        food.findViewById(R.id.food_list_button_id).performClick();
        // Checking for all three groups, not just an adapter, shows the full catalogue is back
        // rather than a list filtered by an earlier search.
        TestServer.waitUntil(() -> tab() instanceof ListFoodFragment && tab().getView() != null
                && ((ExpandableListView) food.findViewById(R.id.foodlist_id)).getExpandableListAdapter() != null
                && ((ExpandableListView) food.findViewById(R.id.foodlist_id)).getExpandableListAdapter().getGroupCount() == 3);
        return food.findViewById(R.id.foodlist_id);
    }

    private static String group(ExpandableListView list, int g) {
        // Builds the group view straight from the adapter, so it works whether or not the row is
        // on screen.
        return ((TextView) list.getExpandableListAdapter().getGroupView(g, false, null, list).findViewById(R.id.groupname_id)).getText().toString();
    }

    /** Taps the shown row of child c in group g (expanding the group), after checking it shows the given name. */
    private Intent tapChild(ExpandableListView list, int g, int c, String shownName) {
        list.expandGroup(g);
        layout();
        // The flat position counts the rows above, including the children of any expanded group.
        // With only group 1 expanded, group 1 is at 1 and its child 1 is at 3.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
        // Scrolls the row into view; the row's child index is then its flat position minus the
        // first visible position.
        list.setSelection(flat);
        layout();
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        // The shown name is checked before the tap, so a correct item reached through the wrong
        // row still fails.
        assertEquals(shownName, ((TextView) row.findViewById(R.id.childname_id)).getText().toString());
        list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
        return shadowOf(food).getNextStartedActivity();
    }

    /** The text field inside the catalogue's SearchView, where the person types. */
    private EditText searchBox() {
        SearchView searchView = food.findViewById(R.id.simpleSearchView);
        // The text field is internal to the platform SearchView, so its id is looked up by name.
        return searchView.findViewById(food.getResources().getIdentifier("search_src_text", "id", "android"));
    }

    /** The search key of the keyboard, pressed while typing in the box. */
    private void submit(EditText box) {
        // The box must take focus for the search action to be treated as typed input.
        assertTrue(box.requestFocus());
        // Robolectric's activity reports only the focus it is told of.
        shadowOf(food).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void assertOpens(Intent intent, String id, String catId, String group, String name) {
        assertEquals(DisplayAwarnessActivity.class.getName(), intent.getComponent().getClassName());
        // The details screen receives the item id, the group id, the group name and the item name
        // as string extras.
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(catId, intent.getStringExtra("catId"));
        assertEquals(group, intent.getStringExtra("name"));
        assertEquals(name, intent.getStringExtra("title"));
    }

    @Test
    public void catalogueTabListsGroupsWithTheirItemsAndATappedItemOpensItsDetails() throws Exception {
        ExpandableListView list = openCatalogue();
        assertEquals("الألبان ومنتجاتها", group(list, 0));
        assertEquals("اللحوم والدواجن", group(list, 1));
        assertEquals("الفواكه والخضروات", group(list, 2));
        // The middle group has three items.
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(1));

        assertOpens(tapChild(list, 1, 1, "الدجاج المجمد"), "22", "2", "اللحوم والدواجن", "الدجاج المجمد");

        // A search typed before leaving the tab: back on the catalogue the list reloads, and a tap
        // on a shown row still opens that row's item (the reload replaces the filtered list).
        searchBox().setText("الط");
        food.findViewById(R.id.orginfo_button_id).performClick();
        loaded(food, R.id.recycle_food_org_info_id, 3);
        list = openCatalogue();
        // The reload replaced the filtered list, so child 0 of the middle group is again its first
        // item, id 21.
        assertOpens(tapChild(list, 1, 0, "لحم الغنم"), "21", "2", "اللحوم والدواجن", "لحم الغنم");
    }

    @Test
    public void searchKeepsMatchingItemsShowsTheNoResultDialogOnAMissAndClearingRestoresTheList() throws Exception {
        ExpandableListView list = openCatalogue();
        EditText box = searchBox();

        // Match while typing: only the items whose name contains the text, in their groups; a tap
        // on a shown row opens that row's item.
        box.setText("الط");
        // Filtering happens synchronously on setText, so the counts can be read at once. Only
        // groups that have a match remain.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("الألبان ومنتجاتها", group(list, 0));
        assertEquals("الفواكه والخضروات", group(list, 1));
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(1));
        assertOpens(tapChild(list, 1, 0, "الطماطم"), "32", "3", "الفواكه والخضروات", "الطماطم");

        // Submitted with matches: every group is expanded.
        submit(box);
        // A submit with matches expands every remaining group.
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));
        assertOpens(tapChild(list, 0, 0, "الحليب الطازج"), "11", "1", "الألبان ومنتجاتها", "الحليب الطازج");
        // No dialog appears when the submitted text has matches.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // No match (a group's name is not an item's name): nothing shown while typing, and the
        // no-result dialog on submit.
        box.setText("اللحوم");
        // Group names are not searched, so this text matches no items and leaves no groups.
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
        submit(box);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(food.getString(R.string.no_search_message), shadowOf(dialog).getMessage().toString());
        dialog.dismiss();

        // Cleared: the whole catalogue is back and taps index it again.
        box.setText("");
        // Clearing the text brings back all three groups.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        // The same item, id 32, is now child 1 of group 2, where it was child 0 of filtered group
        // 1, so taps follow the current list.
        assertOpens(tapChild(list, 2, 1, "الطماطم"), "32", "3", "الفواكه والخضروات", "الطماطم");
    }

    @Test
    public void missSubmittedOverTheReloadedCatalogueEmptiesTheList() throws Exception {
        openCatalogue();
        // A miss typed before leaving the tab stays in the box while the catalogue reloads in full.
        searchBox().setText("اللحوم");
        food.findViewById(R.id.orginfo_button_id).performClick();
        loaded(food, R.id.recycle_food_org_info_id, 3);
        ExpandableListView list = openCatalogue();
        submit(searchBox());
        // Submitting the leftover miss filters the reloaded catalogue down to no groups.
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
    }
}
