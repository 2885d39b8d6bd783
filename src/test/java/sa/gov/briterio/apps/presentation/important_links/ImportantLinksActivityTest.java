/*
 * Checks ImportantLinksActivity against TestServer in three states. On a normal reply the list
 * fills, the progress view hides, and tapping a row starts WebViewActivity with that row's url and
 * title. A 500 reply and having no network both show the no-connection dialog. Each test opens the
 * activity through open(), which runs the full lifecycle, and then waits on or reads the views.
 */
package sa.gov.briterio.apps.presentation.important_links;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.offline;

/** The important links list; a tap opens the link in WebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class ImportantLinksActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static ImportantLinksActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportantLinksActivity.class);
        return Robolectric.buildActivity(ImportantLinksActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheLinksAndATapOpensTheLinkWithItsTitle() throws Exception {
        ImportantLinksActivity activity = open();
        RecyclerView links = activity.findViewById(R.id.important_link_recycle_id);
        // The adapter is only set once the reply is handled, so its presence marks the load as
        // finished.
        TestServer.waitUntil(() -> links.getAdapter() != null);
        assertEquals(4, links.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.important_link_prograss_id).getVisibility());
        // Lays out the list so that its rows have view holders to read.
        laidOut(links);
        View row = links.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("وزارة الصحة", ((TextView) row.findViewById(R.id.link_title_id)).getText().toString());

        row.performClick();
        // The shadow records the intent the tap passed to startActivity instead of launching it,
        // and this call takes that intent.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.moh.gov.sa/", web.getStringExtra("url"));
        assertEquals("وزارة الصحة", web.getStringExtra("title"));
    }

    @Test
    public void aServerErrorStopsTheSpinnerAndShowsTheNoConnectionDialog() throws Exception {
        TestServer.outage(500);
        // This class has no @After, so the finally block sets the outage back to 0 even when an
        // assertion fails.
        try {
            ImportantLinksActivity activity = open();
            TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals(activity.getString(R.string.no_connection_message), dialogMessage());
            assertEquals(View.GONE, activity.findViewById(R.id.important_link_prograss_id).getVisibility());
        } finally {
            TestServer.outage(0);
        }
    }

    @Test
    public void offlineShowsTheNoConnectionDialog() {
        // The dialog is read without any wait, so it must already be showing when setup() returns.
        offline();
        open();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_connection_message),
                dialogMessage());
    }
}
