package sa.gov.briterio.apps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import sa.gov.briterio.apps.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The small helpers the screen tests share: a layout pass as on a phone's screen (so that lists
 * bind their rows), a list waited for until its rows are in, the text of a view and of a dialog,
 * the device taken off the network, the frames of a drawer's slide, and a section's news carousel.
 */
public final class TestViews {

    private TestViews() {
    }

    /** Measures and lays the view out 1080 pixels wide and 1920 high; returns the view. */
    public static <V extends View> V laidOut(V view) {
        return laidOut(view, 1920);
    }

    /** Measures and lays the view out 1080 pixels wide and the given height high; returns the view. */
    public static <V extends View> V laidOut(V view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }

    /** Waits until the activity's RecyclerView id holds count rows, lays the screen out and returns the list. */
    public static RecyclerView loaded(Activity activity, int id, int count) throws Exception {
        TestServer.waitUntil(() -> {
            RecyclerView r = activity.findViewById(id);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == count;
        });
        laidOut(activity.getWindow().getDecorView());
        return activity.findViewById(id);
    }

    /** The text of the TextView id inside parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message the dialog shows. */
    public static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        return message(ShadowDialog.getLatestDialog());
    }

    /** Takes the device off the network: no active connection. */
    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Runs the frames of the drawer's slide: the host draws nothing, so computeScroll is called here. */
    public static void slide(DrawerLayout drawer) {
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /**
     * A section's news carousel of three items: the first move comes 7 s after the list on the main
     * thread's clock, which a Timer thread's is not; a pause stops it and a resume starts it again.
     * Left and opened again, the list is loaded anew and one loop runs, which a pause stops.
     */
    public static void assertNewsCarouselLoop(ActivityController<? extends Activity> controller) throws Exception {
        Activity activity = controller.get();
        RecyclerView news = loaded(activity, R.id.recycle_food_news_info_id, 3);
        assertEquals(0, newsPageAfter(activity, 6000));
        assertEquals(1, newsPageAfter(activity, 1500));
        assertEquals(2, newsPageAfter(activity, 4000));
        controller.pause();
        assertEquals(2, newsPageAfter(activity, 9000));
        controller.resume();
        assertEquals(1, newsPageAfter(activity, 500));

        RecyclerView.Adapter before = news.getAdapter();
        controller.pause().stop().restart().start().resume();
        TestServer.waitUntil(() -> news.getAdapter() != before);
        int page = newsPageAfter(activity, 500);
        controller.pause();
        assertEquals(page, newsPageAfter(activity, 9000));
    }

    /** The page the activity's news carousel shows after the given time has passed. */
    private static int newsPageAfter(Activity activity, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        laidOut(activity.getWindow().getDecorView());
        RecyclerView news = activity.findViewById(R.id.recycle_food_news_info_id);
        return ((LinearLayoutManager) news.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }
}
