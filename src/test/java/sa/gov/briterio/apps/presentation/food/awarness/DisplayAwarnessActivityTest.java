/*
 * Opens DisplayAwarnessActivity with the four extras a catalogue item carries. It checks the
 * header texts, the detail rows fetched from TestServer, how a long item name is cut, and the
 * dialog shown when the server answers with a failure status. Each test starts TestServer first,
 * and the outage status goes back to 0 afterwards, so a failure status set by one test does not
 * carry into the next. The waits poll until the asynchronous load has filled the adapter and the
 * cover image, or has raised a dialog.
 */
package sa.gov.briterio.apps.presentation.food.awarness;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;

import static org.junit.Assert.assertEquals;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.text;

/** The awareness details of a catalogue item, opened as ListFoodFragment opens it. */
@RunWith(RobolectricTestRunner.class)
public class DisplayAwarnessActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void serverBackUp() {
        TestServer.outage(0);
    }

    /**
     * Builds the activity through setup(), so create, start and resume have all run when it
     * returns. The group name goes in the "name" extra and the item name in "title"; the
     * assertions below show title feeding product_title_id and name feeding covertextleft_id.
     */
    private static DisplayAwarnessActivity open(String id, String catId, String group, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayAwarnessActivity.class)
                .putExtra("id", id).putExtra("catId", catId).putExtra("name", group).putExtra("title", name);
        return Robolectric.buildActivity(DisplayAwarnessActivity.class, intent).setup().get();
    }

    @Test
    public void tappedItemShowsCoverNamesAndItsKeyValueRows() throws Exception {
        DisplayAwarnessActivity details = open("22", "2", "اللحوم والدواجن", "الدجاج المجمد");
        View screen = details.getWindow().getDecorView();
        // The rows and the cover both arrive asynchronously, so the test waits until the adapter
        // is set and the cover has a drawable before reading any view.
        TestServer.waitUntil(() -> ((RecyclerView) details.findViewById(R.id.recycle_id)).getAdapter() != null
                && ((ImageView) details.findViewById(R.id.cover_id)).getDrawable() != null);

        assertEquals("الدجاج المجمد", text(screen, R.id.product_title_id));
        assertEquals("اللحوم والدواجن", text(screen, R.id.covertextleft_id));
        // The awareness title joins the group name and the item name with " / " between them.
        assertEquals("اللحوم والدواجن / الدجاج المجمد", text(screen, R.id.awarnesstitle_id));

        RecyclerView rows = details.findViewById(R.id.recycle_id);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Rows are only bound after a layout pass; without it findViewHolderForAdapterPosition
        // would return null.
        laidOut(screen);
        // The row's label (valuetext_id, at its start) is the detail's key, the text after it its value.
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("طريقة الحفظ", text(first, R.id.valuetext_id));
        assertEquals("يحفظ مجمدا", text(first, R.id.keytext_id));
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("درجة الحرارة", text(second, R.id.valuetext_id));
        assertEquals("من -18 إلى -12 درجة مئوية", text(second, R.id.keytext_id));
    }

    @Test
    public void itemNameLongerThanFifteenLettersIsCutWithDots() {
        DisplayAwarnessActivity details = open("13", "1", "الألبان ومنتجاتها", "الجبن الأبيض كامل الدسم");
        // The name has 23 characters counting spaces; the title keeps its first 15 and appends
        // three dots, 18 characters in all.
        assertEquals("الجبن الأبيض كا...", text(details.getWindow().getDecorView(), R.id.product_title_id));
    }

    @Test
    public void serverFailureIsTold() throws Exception {
        // Set before open() so that the very first fetch already fails; the @After method resets
        // it.
        TestServer.outage(500);
        DisplayAwarnessActivity details = open("22", "2", "اللحوم والدواجن", "الدجاج المجمد");
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(details.getString(R.string.no_connection_message), dialogMessage());
    }
}
