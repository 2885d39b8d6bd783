/*
 * Launches HiringActivity and reads the last URL handed to its WebView through the Robolectric
 * shadow, which records the loadUrl argument; the expected value is the careers site.
 */
package sa.gov.briterio.apps.presentation.hiring;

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

/** The careers page in the screen's WebView. */
@RunWith(RobolectricTestRunner.class)
public class HiringActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void loadsTheCareersSite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HiringActivity.class);
        // setup() runs the lifecycle through resume, so the page load must have been requested by
        // then for the assertion to see it.
        HiringActivity activity = Robolectric.buildActivity(HiringActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.hiring_webview_id);
        assertEquals("https://career.briterio.gov.sa", shadowOf(page).getLastLoadedUrl());
    }
}
