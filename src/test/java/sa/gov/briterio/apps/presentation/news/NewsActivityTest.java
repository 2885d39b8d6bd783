/*
 * Opens NewsActivity with no extras and checks its list against the twelve titles in ALL. The
 * checks cover the category badge on each row, the spinner filter, the title search with its
 * no-result dialog, pull to refresh with its updated-date label, and the no-connection dialog on a
 * 500 status or status -1. They also cover the rows kept in NewsDataBase, both online and offline.
 * The helpers all read the news field that open() sets, so open() or openLoaded() must run before
 * any of them. shownTitles() idles the main looper and lays the window out before reading rows, so
 * a filter applied by queued work is in place when titles are compared.
 */
package sa.gov.briterio.apps.presentation.news;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import de.hdodenhof.circleimageview.CircleImageView;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.util.NewsDataBase;
import sa.gov.briterio.apps.util.SFDAPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.offline;

/** The latest news list, its category spinner, title search, refresh and offline cases. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /** The twelve sample news, newest first, as the server stand-in returns them. */
    private static final List<String> ALL = Arrays.asList(
            "الهيئة تطلق تطبيقها الجديد للخدمات الإلكترونية",
            "الهيئة تحذر من حليب أطفال ملوث",
            "تحذير من منتج تبييض غير مسجل يحتوي على الزئبق",
            "الهيئة تسجل دواء جديدا لعلاج السكري",
            "سحب دفعة من أجهزة قياس السكر",
            "إرشادات لحفظ الأغذية في شهر رمضان",
            "تحذير من استخدام المضادات الحيوية بدون وصفة طبية",
            "إطلاق نظام تسجيل الأجهزة الطبية الإلكتروني",
            "الهيئة تشارك في المؤتمر الخليجي لسلامة الغذاء",
            "سحب منتج تونة معلبة من الأسواق",
            "تحديث قائمة الأدوية البديلة",
            "توعية باستخدام أجهزة قياس الضغط المنزلية");

    /**
     * Set by open(). Every helper below reads it, so it stays null until a test opens the
     * activity.
     */
    private NewsActivity news;

    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void serverBack() {
        TestServer.outage(0);
    }

    /** Opened as carousel item 4 of the main screen opens it: no extras. */
    private NewsActivity open() {
        news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        return news;
    }

    private NewsActivity openLoaded() throws Exception {
        open();
        // The wait dereferences the adapter with no null check, so the adapter must already be set
        // when setup() returns; it completes once the row count equals the 12 in ALL.
        TestServer.waitUntil(() -> recycler().getAdapter().getItemCount() == ALL.size());
        return news;
    }

    private RecyclerView recycler() {
        return news.findViewById(R.id.news_recycler_id);
    }

    private void layout() {
        laidOut(news.getWindow().getDecorView(), 4000);
    }

    /**
     * Lays the window out first, because findViewHolderForAdapterPosition returns null for a row
     * that has not been laid out.
     */
    private View row(int position) {
        layout();
        return recycler().findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles of the rows shown, top to bottom. */
    private List<String> shownTitles() {
        // Runs queued main-thread work first, so a filter posted by the spinner or the search has
        // reached the adapter before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        layout();
        List<String> titles = new ArrayList<>();
        // The count is read again on each pass, and row() lays the window out again each time, so
        // all twelve rows can be read in turn.
        for (int i = 0; i < recycler().getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(i).findViewById(R.id.news_text_id)).getText().toString());
        }
        return titles;
    }

    /** Picks a category from the spinner; as on a device, the choice is told on the next layout. */
    private void chooseCategory(int position) {
        ((Spinner) news.findViewById(R.id.newstypespinner_id)).setSelection(position);
        // setSelection only queues the selection callback; idling the main looper delivers it, and
        // the list is filtered at that point.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView searchText() {
        SearchView search = news.findViewById(R.id.news_search_id);
        // The SearchView's inner text field carries the framework id search_src_text, which is
        // looked up by name at run time.
        return search.findViewById(news.getResources().getIdentifier("search_src_text", "id", "android"));
    }

    private void type(String text) {
        TextView field = searchText();
        field.requestFocus();
        // Robolectric's activity keeps its own record of the focused view.
        shadowOf(news).setCurrentFocus(field);
        field.setText(text);
        // Idling delivers the text change, so the filtered list or dialog is in place when the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The pulled spinner tells the refresh listener when its animation ends. Robolectric runs the
     * animation but never calls the view's onAnimationEnd, so the test does, as a device would.
     */
    private static void endSpinnerAnimation(SwipeRefreshLayout swipe) throws Exception {
        // One second of idle time lets the spinner animation play out before its end is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // onAnimationEnd is protected on View, so reflection with setAccessible is needed to call
        // it.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            // Every child except the RecyclerView gets the end call, which covers the spinner
            // view.
            if (!(swipe.getChildAt(i) instanceof RecyclerView)) {
                end.invoke(swipe.getChildAt(i));
            }
        }
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when there is no alert dialog or the latest one has been dismissed, which
        // lets a test assert that no dialog is showing with assertNull.
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }

    /**
     * Builds a News for seeding NewsDataBase. The id is appended to the pubDate prefix and to the
     * url, so a one-digit id gives both a full day and a distinct page; the summary and
     * description repeat the title.
     */
    private static News stored(String id, String category, String alert, String title) {
        News n = new News();
        n.setId(id);
        n.setCategory(category);
        n.setAlert(alert);
        n.setTitle(title);
        n.setPubDate("2018-04-0" + id);
        n.setImageUrl("http://127.0.0.1:1/none.png");
        n.setSummary(title);
        n.setUrl("https://www.briterio.gov.sa/ar/news/Pages/stored" + id + ".aspx");
        n.setDescription("<p>" + title + "</p>");
        return n;
    }

    private void assertIcon(View row, int icon, int colour) {
        // getCreatedFromResId tells which drawable resource the badge image was set from; the
        // circular image's border colour carries the category colour.
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.icon_image_id)).getDrawable()).getCreatedFromResId());
        assertEquals(news.getResources().getColor(colour), ((CircleImageView) row.findViewById(R.id.news_image_id)).getBorderColor());
    }

    @Test
    public void listsTheLatestNewsWithTitleDateAndCategoryBadge() throws Exception {
        openLoaded();
        assertEquals(ALL, shownTitles());
        View first = row(0);
        assertEquals("2018-05-20", ((TextView) first.findViewById(R.id.news_date_id)).getText().toString());
        // The first row is a plain news item, so it gets the news badge and colour.
        assertIcon(first, R.drawable.newsicon, R.color.newscolor);
        // An alert gets the alarm badge whatever its category.
        assertIcon(row(1), R.drawable.icon_4, R.color.alarmcolor);
        // Rows 3, 5 and 7 show the drugs, food and equipment badges in turn.
        assertIcon(row(3), R.drawable.icon_2, R.color.drugscolor);
        assertIcon(row(5), R.drawable.icon_1, R.color.foodtabcolor);
        assertIcon(row(7), R.drawable.icon_3, R.color.equipmentcolor);
        assertEquals(View.GONE, news.findViewById(R.id.news_prograss_id).getVisibility());
    }

    @Test
    public void spinnerShowsAllThenPlainNewsThenAlerts() throws Exception {
        openLoaded();
        // Position 1 keeps the eight non-alert items and position 2 the four alerts, 8 plus 4
        // making the twelve, each in ALL's order.
        chooseCategory(1);
        assertEquals(Arrays.asList(ALL.get(0), ALL.get(3), ALL.get(5), ALL.get(7), ALL.get(8), ALL.get(9),
                ALL.get(10), ALL.get(11)), shownTitles());
        chooseCategory(2);
        assertEquals(Arrays.asList(ALL.get(1), ALL.get(2), ALL.get(4), ALL.get(6)), shownTitles());
        // Going back to position 0 must restore all twelve, so a filter never drops rows from the
        // loaded list.
        chooseCategory(0);
        assertEquals(ALL, shownTitles());
    }

    @Test
    public void searchKeepsTheTitlesThatContainTheTextAndClearingRestoresTheList() throws Exception {
        openLoaded();
        type("الهيئة");
        // Four titles contain the typed text, and they stay in ALL's order.
        List<String> hits = Arrays.asList(ALL.get(0), ALL.get(1), ALL.get(3), ALL.get(8));
        assertEquals(hits, shownTitles());
        // The search key on the keyboard gives the same list.
        searchText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(hits, shownTitles());

        // Nothing matches: the no-result dialog.
        type("xyz");
        // No wait is needed here, since the idle in type() has already shown the dialog.
        assertEquals(news.getString(R.string.no_search_message), dialogMessage());
        // Dismissed so that the next call to dialogMessage() does not read this dialog.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // An empty query brings back all twelve rows.
        type("");
        assertEquals(ALL, shownTitles());
    }

    @Test
    public void searchAfterChoosingACategoryKeepsItsRowsAndTextAndACategoryAfterASearchStays() throws Exception {
        openLoaded();
        Spinner spinner = news.findViewById(R.id.newstypespinner_id);
        chooseCategory(2);
        type("الهيئة");
        // Typing after choosing alerts searches all twelve titles, not only the alerts (rows 0, 3
        // and 8 are not alerts), and the spinner returns to position 0.
        assertEquals(Arrays.asList(ALL.get(0), ALL.get(1), ALL.get(3), ALL.get(8)), shownTitles());
        assertEquals("الهيئة", searchText().getText().toString());
        assertEquals(0, spinner.getSelectedItemPosition());

        // A category chosen over the search clears it and shows that category, then "all" shows all.
        chooseCategory(2);
        assertEquals(Arrays.asList(ALL.get(1), ALL.get(2), ALL.get(4), ALL.get(6)), shownTitles());
        // Choosing a category empties the search text.
        assertEquals("", searchText().getText().toString());
        assertEquals(2, spinner.getSelectedItemPosition());
        chooseCategory(0);
        assertEquals(ALL, shownTitles());
    }

    @Test
    public void pullToRefreshReloadsAndShowsTodayAsTheArabicUpdatedLabel() throws Exception {
        openLoaded();
        TextView updated = news.findViewById(R.id.updat_text_id);
        // The label stays empty until a refresh has run.
        assertEquals("", updated.getText().toString());

        SwipeRefreshLayout swipe = news.findViewById(R.id.swipeContainer);
        // Lays out the layout first, so it has a width for the touch x and enough height for the
        // drag.
        layout();
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // A down near the top, moves in 40-pixel steps down to 800, and an up at 900 ms together
        // form a pull long enough to start the refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 800; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
        assertTrue(swipe.isRefreshing());
        // Without this call the refresh listener never runs, and the wait below would time out.
        endSpinnerAnimation(swipe);

        Date today = new Date();
        TestServer.waitUntil(() -> updated.getText().length() > 0);
        // The stored date uses the yyyy-MM-dd pattern, while the label shows the weekday, day,
        // month and year formatted in the Arabic locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(today), new SFDAPref(news).getDate());
        assertEquals(new SimpleDateFormat("EEEE, dd MMM yyyy", new Locale("ar")).format(today), updated.getText().toString());
        assertFalse(swipe.isRefreshing());
        assertEquals(ALL, shownTitles());
    }

    @Test
    public void aServerErrorOrADroppedConnectionShowsNoConnection() throws Exception {
        // The two statuses are a server error and, going by the test name, a dropped connection.
        // Each round opens a new activity and dismisses its dialog, so the next round's wait sees
        // only the new dialog.
        for (int status : new int[]{500, -1}) {
            TestServer.outage(status);
            open();
            TestServer.waitUntil(() -> dialogMessage() != null);
            assertEquals(news.getString(R.string.no_connection_message), dialogMessage());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
    }

    @Test
    public void onlineTheFreshNewsAreShownAndReplaceTheStoredOnes() throws Exception {
        NewsDataBase db = new NewsDataBase(RuntimeEnvironment.getApplication());
        // One stored item, whose title is not in ALL, is added before opening.
        db.addNews(stored("1", "food", "0", "خبر محفوظ عن الغذاء"));
        openLoaded();
        assertEquals(ALL, shownTitles());
        // After the fresh load the database holds exactly the twelve fetched items, so the stored
        // item was replaced rather than kept alongside them.
        assertEquals(ALL.size(), db.getNewsCount());
    }

    @Test
    public void offlineWithStoredNewsShowsTheStoredOnes() {
        NewsDataBase db = new NewsDataBase(RuntimeEnvironment.getApplication());
        db.addNews(stored("1", "food", "0", "خبر محفوظ عن الغذاء"));
        db.addNews(stored("2", "drug", "1", "تنبيه محفوظ عن دواء"));
        offline();
        open();
        // With no connection, the stored items are shown in the order they were added and no
        // dialog appears.
        assertEquals(Arrays.asList("خبر محفوظ عن الغذاء", "تنبيه محفوظ عن دواء"), shownTitles());
        assertNull(dialogMessage());
        // Position 2 keeps only the stored item whose alert field is "1".
        chooseCategory(2);
        assertEquals(Arrays.asList("تنبيه محفوظ عن دواء"), shownTitles());
    }

    @Test
    public void offlineWithNothingStoredShowsNoConnectionAndASearchShowsNoResult() {
        offline();
        open();
        assertEquals(news.getString(R.string.no_connection_message), dialogMessage());
        // With nothing stored and no connection, the adapter is set but holds no rows.
        assertEquals(0, recycler().getAdapter().getItemCount());

        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // A search over the empty list shows the no-result dialog, not the no-connection one.
        type("الهيئة");
        assertEquals(news.getString(R.string.no_search_message), dialogMessage());
    }
}
