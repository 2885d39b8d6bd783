package sa.gov.briterio.apps.presentation.important_links;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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

/** Issue 7, job 4: the important links list; a tap opens the link in WebViewActivity. */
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
        TestServer.waitUntil(() -> links.getAdapter() != null);
        assertEquals(4, links.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.important_link_prograss_id).getVisibility());
        links.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        links.layout(0, 0, 1080, 1920);
        View row = links.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("وزارة الصحة", ((TextView) row.findViewById(R.id.link_title_id)).getText().toString());

        row.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.moh.gov.sa/", web.getStringExtra("url"));
        assertEquals("وزارة الصحة", web.getStringExtra("title"));
    }

    @Test
    public void offlineShowsTheNoConnectionDialog() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_connection_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
