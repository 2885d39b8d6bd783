package sa.gov.briterio.apps.presentation.news;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
//NOCONFIG
public class NewsProbeTest {
    @Test
    public void probe() throws Exception {
        TestServer.start();
        final NewsActivity a = Robolectric.buildActivity(NewsActivity.class).setup().get();
        final RecyclerView rv = a.findViewById(R.id.news_recycler_id);
        TestServer.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        System.out.println("PROBE count " + rv.getAdapter().getItemCount() + " childs " + rv.getChildCount()+ " h " + rv.getHeight());
        Spinner sp = a.findViewById(R.id.newstypespinner_id);
        sp.setSelection(1);
        System.out.println("PROBE after set " + a.selectedCat + " " + rv.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("PROBE after idle " + a.selectedCat + " " + rv.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        System.out.println("PROBE after idleFor " + a.selectedCat + " " + rv.getAdapter().getItemCount()+ " childs " + rv.getChildCount());
    }
}
