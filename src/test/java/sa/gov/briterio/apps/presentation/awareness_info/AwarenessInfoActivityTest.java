/*
 * Tests the awareness library screen against the test server. Setup opens the screen as the drawer
 * would and waits until the food tab's fragment has a view, so each test starts from a shown list.
 * Helpers read the fragment in the container, its laid-out RecyclerView and its row titles. Others
 * press a tab button and wait for the new fragment, or read the last request the shadow download
 * manager got after a row tap. Separate tests cover the storage permission request with both
 * answers, and the dialog shown when the server fails.
 */
package sa.gov.briterio.apps.presentation.awareness_info;

import android.Manifest;
import android.app.DownloadManager;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.awareness_info.drugs.AwarenessInfoDrugsFragment;
import sa.gov.briterio.apps.presentation.awareness_info.food.AwarenessInfoFoodFragment;
import sa.gov.briterio.apps.presentation.awareness_info.medical_equipment.AwarenessInfoEquipmentFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.laidOut;

/** The awareness library loads AwarenessCenter, splits it by SectionId into three tabs, a tap downloads the PDF. */
@RunWith(RobolectricTestRunner.class)
public class AwarenessInfoActivityTest {

    /**
     * The activity built in setup; every helper reads its fragment manager, views or system
     * services.
     */
    private AwarenessInfoActivity library;

    @Before
    public void openFromDrawer() throws Exception {
        TestServer.start();
        // The intent NavigationMethods sends for the drawer item menu_awarness_info.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AwarenessInfoActivity.class);
        library = Robolectric.buildActivity(AwarenessInfoActivity.class, intent).setup().get();
        // Both the fragment type and a non-null view are awaited, because list() reads views out
        // of the fragment and a fragment added but not yet created has no view.
        TestServer.waitUntil(() -> shown() instanceof AwarenessInfoFoodFragment && shown().getView() != null);
    }

    private Fragment shown() {
        // Returns whatever fragment is in the container at the moment, so callers first check its
        // type.
        return library.getFragmentManager().findFragmentById(R.id.container_id);
    }

    private RecyclerView list() {
        RecyclerView recycler = shown().getView().findViewById(R.id.recycle_awareness_info_id);
        return laidOut(recycler);
    }

    private static String title(RecyclerView recycler, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // pass a list already obtained through list().
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.title_id)).getText().toString();
    }

    /** Taps a row and returns what the download manager was last asked to fetch. */
    private ShadowDownloadManager.ShadowRequest tapAndDownload(RecyclerView recycler, int position) {
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) library.getSystemService(Context.DOWNLOAD_SERVICE));
        // The request is read at count minus one, so after several taps in one test the newest
        // request is the one checked.
        return shadowOf(downloads.getRequest(downloads.getRequestCount() - 1));
    }

    private void tab(int buttonId, Class<? extends Fragment> fragment) throws Exception {
        library.findViewById(buttonId).performClick();
        // Polls until the container holds the expected fragment class and its view exists, since
        // the switch and the view creation can finish after the click returns.
        TestServer.waitUntil(() -> fragment.isInstance(shown()) && shown().getView() != null);
    }

    @Test
    public void foodTabFirstListsFoodItemsAndATapDownloadsThePdf() {
        RecyclerView food = list();
        assertEquals(2, food.getAdapter().getItemCount());
        assertEquals("دليل سلامة الغذاء في المنزل", title(food, 0));
        assertEquals("قراءة البطاقة الغذائية", title(food, 1));
        // White text on the food button marks it as the selected tab.
        assertEquals(Color.WHITE, ((Button) library.findViewById(R.id.food_button_id)).getCurrentTextColor());

        // Row 1 is tapped rather than row 0, so URL, title and file name all show that the
        // download follows the tapped position.
        ShadowDownloadManager.ShadowRequest request = tapAndDownload(food, 1);
        assertEquals("https://www.briterio.gov.sa/ar/awareness/Documents/food-labels.pdf", request.getUri().toString());
        assertEquals("قراءة البطاقة الغذائية", request.getTitle().toString());
        // The saved file takes its name from the end of the PDF URL: .../Documents/food-labels.pdf
        // is saved as food-labels.pdf.
        assertEquals("food-labels.pdf", request.getDestination().getLastPathSegment());
    }

    @Test
    public void tabButtonsShowTheDrugsAndDevicesItemsEachDownloadingItsOwnPdf() throws Exception {
        // The tabs are switched in sequence on one activity (drugs, devices, then food again), so
        // each list read also shows that the previous tab's list was replaced.
        tab(R.id.drugs_button_id, AwarenessInfoDrugsFragment.class);
        RecyclerView drugs = list();
        assertEquals(2, drugs.getAdapter().getItemCount());
        assertEquals("الاستخدام الآمن للأدوية", title(drugs, 0));
        assertEquals("المضادات الحيوية ومقاومة البكتيريا", title(drugs, 1));
        assertEquals("https://www.briterio.gov.sa/ar/awareness/Documents/antibiotics.pdf",
                tapAndDownload(drugs, 1).getUri().toString());

        tab(R.id.equipment_button_id, AwarenessInfoEquipmentFragment.class);
        RecyclerView devices = list();
        assertEquals(2, devices.getAdapter().getItemCount());
        assertEquals("استخدام أجهزة قياس السكر المنزلية", title(devices, 0));
        assertEquals("العدسات اللاصقة التجميلية", title(devices, 1));
        assertEquals(Color.WHITE, ((Button) library.findViewById(R.id.equipment_button_id)).getCurrentTextColor());
        assertEquals("https://www.briterio.gov.sa/ar/awareness/Documents/glucose-meters.pdf",
                tapAndDownload(devices, 0).getUri().toString());

        // Returning to food checks that a tab already shown once can be shown again with its
        // items.
        tab(R.id.food_button_id, AwarenessInfoFoodFragment.class);
        RecyclerView food = list();
        assertEquals(2, food.getAdapter().getItemCount());
        assertEquals("دليل سلامة الغذاء في المنزل", title(food, 0));
    }

    @Test
    public void storagePermissionIsAskedAndARefusalIsToldToTheUser() {
        // The permission request is made while the activity is set up, so it is already recorded
        // before the test body runs.
        ShadowActivity.PermissionsRequest asked = shadowOf(library).getLastRequestedPermission();
        assertEquals(AwarenessInfoActivity.REQUEST_WRITE_PERMISSION, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);

        // The result callback is called directly with the request code and permission array the
        // activity asked with, first granted and then denied.
        library.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A grant raises no toast; only the denial below does.
        assertNull(ShadowToast.getLatestToast());

        library.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("PDF need permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorShowsTheNoConnectionDialog() throws Exception {
        // The outage is set before the activity is built, so its first load already hits the
        // error.
        TestServer.outage(500);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AwarenessInfoActivity.class);
            AwarenessInfoActivity failed = Robolectric.buildActivity(AwarenessInfoActivity.class, intent).setup().get();
            TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals(failed.getString(R.string.no_connection_message), dialogMessage());
        } finally {
            // In a finally block, so the server is reset even when an assertion throws.
            TestServer.outage(0);
        }
    }
}
