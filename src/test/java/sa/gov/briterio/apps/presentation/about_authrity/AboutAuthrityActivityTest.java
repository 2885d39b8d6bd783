/*
 * Tests the authority screen, which fills two lists from the stub server: the authority's
 * information entries and the board members with their photos. The tests cover the loaded content
 * while garbage collection runs alongside, and photo loading into recycled rows through Picasso.
 * They also cover a server error and a missing network, both of which end in the no-connection
 * dialog, and a recreated screen that must not double its lists. TestServer.waitUntil drives the
 * main looper while answers arrive from worker threads. Laying a list out 4000 pixels high creates
 * its rows, so that findViewHolderForAdapterPosition can return them.
 */
package sa.gov.briterio.apps.presentation.about_authrity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.data.about_authrity.managers.module.Managers;
import sa.gov.briterio.apps.presentation.about_authrity.aboutauthritymanagers.AboutAuthrityManagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.message;
import static sa.gov.briterio.apps.TestViews.offline;

/** The authority's information (AdditionalInfo?sectionName=sfda) and the board members. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutAuthrityActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * Builds and sets up a new screen on each call; setup runs create, start and resume, which
     * starts both loads.
     */
    private static AboutAuthrityActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutAuthrityActivity.class);
        return Robolectric.buildActivity(AboutAuthrityActivity.class, intent).setup().get();
    }

    /**
     * Works only after the list has been laid out. findViewHolderForAdapterPosition returns null
     * for a row that is not bound, and this method would then throw.
     */
    private static String text(RecyclerView recycler, int position, int id) {
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    @Test
    public void showsTheAuthoritysOwnInformationAndTheBoardMembers() throws Exception {
        // Memory is collected all along, as a phone may do while the members' photos load.
        Thread collector = new Thread(() -> {
            try {
                while (true) {
                    System.gc();
                    Thread.sleep(100);
                }
            } catch (InterruptedException done) {
                // the test is over
            }
        });
        collector.setDaemon(true);
        collector.start();
        try {
            AboutAuthrityActivity activity = open();
            RecyclerView info = activity.findViewById(R.id.recycle_about_authrity_org_info_id);
            RecyclerView board = activity.findViewById(R.id.recycle_about_authrity_manager_info_id);
            // Each adapter is set only once its answer has come back.
            TestServer.waitUntil(() -> info.getAdapter() != null && board.getAdapter() != null);

            // Only the sfda section: the food, drug and device sections' entries stay out.
            assertEquals(3, info.getAdapter().getItemCount());
            laidOut(info, 4000);
            assertEquals("نبذة عن الهيئة", text(info, 0, R.id.title_id));
            assertTrue(text(info, 0, R.id.details_id).startsWith("أنشئت الهيئة العامة للغذاء والدواء"));
            assertEquals("الرسالة", text(info, 2, R.id.title_id));
            // The spinner is hidden once loading has ended.
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

            assertEquals(4, board.getAdapter().getItemCount());
            laidOut(board, 4000);
            assertEquals("د. عبدالله بن محمد السالم", text(board, 0, R.id.name_manager_id));
            assertEquals("رئيس مجلس الإدارة", text(board, 0, R.id.manager_title_id));
            assertEquals("الرئيس التنفيذي", text(board, 1, R.id.manager_title_id));
            // The photo comes from the member's URL on the server (a brown square) in place of the
            // placeholder logo.
            ImageView photo = board.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_manager_id);
            // Polled rather than read once, because the photo arrives after the row is bound; if
            // it has not arrived within 20 s, the test fails.
            TestServer.waitUntil(() ->
                    ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(4, 48) == Color.rgb(109, 76, 65));
        } finally {
            collector.interrupt();
        }
    }

    /**
     * Reads one pixel of the bitmap that the row's photo view holds, which tells by its colour
     * which picture the row shows.
     */
    private static int photoPixel(RecyclerView.ViewHolder row) {
        ImageView photo = row.itemView.findViewById(R.id.image_manager_id);
        return ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(4, 48);
    }

    /** Waits for the row's photo to take the colour: Picasso hands a download over after 200 ms on its clock. */
    private static void waitForPhoto(RecyclerView.ViewHolder row, int colour) throws Exception {
        TestServer.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return photoPixel(row) == colour;
        });
    }

    @Test
    public void aRecycledBoardRowShowsOnlyItsOwnMembersPhoto() throws Exception {
        AboutAuthrityActivity activity = open();
        RecyclerView board = activity.findViewById(R.id.recycle_about_authrity_manager_info_id);
        TestServer.waitUntil(() -> board.getAdapter() != null);
        laidOut(board, 4000);
        int member = Color.rgb(109, 76, 65);
        // The member photo is in Picasso's memory now; the food picture (green, own URL) is not.
        waitForPhoto(board.findViewHolderForAdapterPosition(0), member);
        // Both URLs are built on the stub's address, read back from the property that TestServer
        // set.
        String server = System.getProperty("sfda.server");
        Managers[] two = new Gson().fromJson("[{\"URL\": \"" + server + "images/food.png?row\"}, {\"URL\": \""
                + server + "images/member.png\"}]", Managers[].class);
        // A separate adapter over two parsed members, with the food picture at position 0 and the
        // member at 1. Its rows can be bound in any order without touching the screen's list.
        AboutAuthrityManagerAdapter adapter = new AboutAuthrityManagerAdapter(Arrays.asList(two), activity);
        // Both holders are created with the board as parent but are not attached to it, so binding
        // them drives Picasso directly.
        AboutAuthrityManagerAdapter.OrgInfoViewHolder row = adapter.onCreateViewHolder(board, 0);
        AboutAuthrityManagerAdapter.OrgInfoViewHolder other = adapter.onCreateViewHolder(board, 0);
        // A row showing the member is recycled for the food picture: not the member while it loads.
        adapter.onBindViewHolder(row, 1);
        // The member photo was shown at once from memory, and rebinding the row to the food
        // picture starts a download.
        adapter.onBindViewHolder(row, 0);
        assertNotEquals(member, photoPixel(row));
        // Recycled back before the food picture comes: the late picture stays out of it.
        adapter.onBindViewHolder(other, 0);
        // row shows the member again while the food picture for other is still loading.
        adapter.onBindViewHolder(row, 1);
        waitForPhoto(other, Color.rgb(46, 125, 50));
        // Once the food picture has reached other, row must still show the member.
        assertEquals(member, photoPixel(row));
    }

    @Test
    public void aServerErrorStopsTheSpinnerAndBothListsShowTheNoConnectionDialog() throws Exception {
        // Every request now gets HTTP 500. The finally restores normal answers so that later tests
        // in the run are not affected.
        TestServer.outage(500);
        try {
            AboutAuthrityActivity activity = open();
            // Two dialogs are expected, one from each list's failed load.
            TestServer.waitUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertEquals(activity.getString(R.string.no_connection_message), message(dialog));
            }
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        } finally {
            TestServer.outage(0);
        }
    }

    @Test
    public void aRecreatedScreenHoldsEachListOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutAuthrityActivity.class);
        ActivityController<AboutAuthrityActivity> screen = Robolectric.buildActivity(AboutAuthrityActivity.class, intent).setup();
        // recreate destroys the activity and builds a new one from its saved state.
        screen.recreate();
        // Each container holds one child, so each list appears once and not once per creation.
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.container_id)).getChildCount());
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.container_manager_id)).getChildCount());
    }

    @Test
    public void offlineShowsTheNoConnectionDialog() throws Exception {
        // The shadow ConnectivityManager now reports no active network.
        offline();
        open();
        // The dialog is read without waiting, so it must be shown during setup itself, before any
        // request could answer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_connection_message),
                message(dialog));
    }
}
