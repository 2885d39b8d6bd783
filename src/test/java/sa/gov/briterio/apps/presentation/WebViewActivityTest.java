/*
 * Checks that the web page screen takes its title and address from the intent extras and closes on
 * back. Robolectric's WebView fetches nothing; its shadow only records the last URL passed to it,
 * and that is what the test compares.
 */
package sa.gov.briterio.apps.presentation;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen shows the "title" extra and loads the "url" extra. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        // Points sfda.server at the stub server before the screen starts.
        TestServer.start();
    }

    @Test
    public void showsTheTitleLoadsTheUrlAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://www.moh.gov.sa/")
                .putExtra("title", "وزارة الصحة");
        // setup runs create, start and resume, so the extras have been read by the time the
        // asserts run.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("وزارة الصحة", ((TextView) activity.findViewById(R.id.webview_title_id)).getText().toString());
        WebView page = activity.findViewById(R.id.webview_id);
        assertEquals("https://www.moh.gov.sa/", shadowOf(page).getLastLoadedUrl());

        activity.findViewById(R.id.back_id).performClick();
        // isFinishing is true once finish() has been called, which is all the back button has to
        // do here.
        assertTrue(activity.isFinishing());
    }
}
