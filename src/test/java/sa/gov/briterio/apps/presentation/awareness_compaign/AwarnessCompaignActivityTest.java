/*
 * Checks that the awareness campaigns screen points its WebView at the campaigns page. The test
 * server is started before each test, and the activity is built and set up through Robolectric.
 * The WebView's shadow then reports the last URL it was asked to load.
 */
package sa.gov.briterio.apps.presentation.awareness_compaign;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The awareness campaigns page in the screen's WebView. */
@RunWith(RobolectricTestRunner.class)
public class AwarnessCompaignActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void loadsTheCampaignsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AwarnessCompaignActivity.class);
        // setup() runs create, start, postCreate, resume and visible in turn, so any load the
        // activity starts in those callbacks has already happened when the assertion reads the
        // URL.
        AwarnessCompaignActivity activity = Robolectric.buildActivity(AwarnessCompaignActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.awarness_webview_id);
        assertEquals("http://www.briterio.gov.sa/ar/awareness/Campaigns/Pages/default.aspx",
                shadowOf(page).getLastLoadedUrl());
    }
}
