/*
 * Robolectric tests of the FAQ screen. It has three tab buttons, each putting a fragment into
 * container_id whose ExpandableListView is filled from the test server. The open helper builds the
 * activity and waits until the food fragment's list has an adapter. The tab helper presses a
 * button and waits the same way. The tapQuestion helper clicks a group and lays the list out again
 * so the answer row appears as a child view. The rows are read by visible index: with nothing
 * expanded, row n is question n, and each expanded answer pushes the questions below it down by
 * one. The failure tests count dialogs across tabs under a server error or no connectivity.
 */
package sa.gov.briterio.apps.presentation.faq;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ExpandableListView;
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
import sa.gov.briterio.apps.presentation.faq.faq_drugs.FaqDrugsFragment;
import sa.gov.briterio.apps.presentation.faq.faq_equipment.FaqEquipmentFragment;
import sa.gov.briterio.apps.presentation.faq.faq_food.FaqFoodFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.message;
import static sa.gov.briterio.apps.TestViews.offline;

/** Three FAQ tabs (food first, drugs, devices), each a question list that expands to its answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    private FaqActivity faq;

    @Before
    public void startServer() {
        TestServer.start();
    }

    /** Opens the screen with the intent NavigationMethods sends for the drawer item menu_faq. */
    private void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaqActivity.class);
        faq = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();
        // Questions arrive asynchronously, so open returns only after the food list has its
        // adapter.
        waitForList(FaqFoodFragment.class, R.id.faq_food_recycler);
    }

    private Fragment shown() {
        return faq.getFragmentManager().findFragmentById(R.id.container_id);
    }

    private void waitForList(Class<? extends Fragment> fragment, int listId) throws Exception {
        // The conditions are checked in order, so a missing fragment or view stops the check
        // before findViewById is reached.
        TestServer.waitUntil(() -> fragment.isInstance(shown()) && shown().getView() != null
                && ((ExpandableListView) shown().getView().findViewById(listId)).getExpandableListAdapter() != null);
    }

    private ExpandableListView questions(int listId) {
        ExpandableListView list = shown().getView().findViewById(listId);
        // Layout is forced so getChildAt returns row views.
        return laidOut(list);
    }

    private static String row(ExpandableListView list, int index, int textId) {
        // The index is a visible child position, not a group number; the two match only while the
        // list starts at its top.
        return ((TextView) list.getChildAt(index).findViewById(textId)).getText().toString();
    }

    /** Taps the question at a group position and lays the list out again. */
    private ExpandableListView tapQuestion(int listId, int group) {
        ExpandableListView list = questions(listId);
        // Converts a group number to the flat position that performItemClick expects. For example,
        // group 1 with nothing expanded is flat position 1.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        // getChildAt(position) assumes the first visible row is flat position 0, which holds for
        // these short lists.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        // Laid out again so the newly expanded answer row exists as a child view.
        return questions(listId);
    }

    private void tab(int buttonId, Class<? extends Fragment> fragment, int listId) throws Exception {
        faq.findViewById(buttonId).performClick();
        waitForList(fragment, listId);
    }

    @Test
    public void foodTabFirstListsTheQuestionsAndATapShowsTheAnswer() throws Exception {
        open();
        ExpandableListView food = questions(R.id.faq_food_recycler);
        assertEquals(3, food.getExpandableListAdapter().getGroupCount());
        // All three questions fit on screen, so there is one child view per question.
        assertEquals(3, food.getChildCount());
        assertEquals("كيف أتحقق من تسجيل منتج غذائي؟", row(food, 0, R.id.groupname_id));
        assertEquals("كيف أبلغ عن منتج غذائي مخالف؟", row(food, 2, R.id.groupname_id));
        // The active tab's button text is white.
        assertEquals(Color.WHITE, ((Button) faq.findViewById(R.id.food_button_id)).getCurrentTextColor());

        food = tapQuestion(R.id.faq_food_recycler, 1);
        assertTrue(food.isGroupExpanded(1));
        // The count is 4: three questions plus the one expanded answer.
        assertEquals(4, food.getChildCount());
        assertEquals("ما الفرق بين تاريخ الإنتاج وتاريخ الانتهاء؟", row(food, 1, R.id.groupname_id));
        // Row 2 is the answer to question 1, and question 2 moves down to row 3.
        assertEquals("تاريخ الإنتاج هو تاريخ تصنيع المنتج، وتاريخ الانتهاء هو آخر تاريخ يصلح فيه المنتج للاستهلاك.",
                row(food, 2, R.id.childname_id));
        assertEquals("كيف أبلغ عن منتج غذائي مخالف؟", row(food, 3, R.id.groupname_id));
    }

    @Test
    public void tabButtonsShowTheDrugAndDeviceQuestionsWithTheirAnswers() throws Exception {
        open();
        tab(R.id.drugs_button_id, FaqDrugsFragment.class, R.id.faq_drugs_recycler);
        ExpandableListView drugs = questions(R.id.faq_drugs_recycler);
        assertEquals(2, drugs.getExpandableListAdapter().getGroupCount());
        assertEquals("كيف أعرف أن الدواء مسجل؟", row(drugs, 0, R.id.groupname_id));
        assertEquals(Color.WHITE, ((Button) faq.findViewById(R.id.drugs_button_id)).getCurrentTextColor());
        // An inactive tab's text returns to the blue colour.
        assertEquals(Color.parseColor("#2E9AFE"), ((Button) faq.findViewById(R.id.food_button_id)).getCurrentTextColor());
        drugs = tapQuestion(R.id.faq_drugs_recycler, 1);
        // Row 2 is the answer to the drug question at group 1.
        assertEquals("عن طريق المركز الوطني للتيقظ الدوائي أو نموذج البلاغات.", row(drugs, 2, R.id.childname_id));

        tab(R.id.equipment_button_id, FaqEquipmentFragment.class, R.id.faq_equipment_recycler);
        ExpandableListView devices = questions(R.id.faq_equipment_recycler);
        assertEquals(2, devices.getExpandableListAdapter().getGroupCount());
        assertEquals("هل يجب أن يكون الجهاز الطبي مدرجا لدى الهيئة؟", row(devices, 0, R.id.groupname_id));
        devices = tapQuestion(R.id.faq_equipment_recycler, 0);
        // Group 0 is expanded, so row 1 is its answer.
        assertEquals("نعم، يجب أن يحصل الجهاز على إذن تسويق من الهيئة قبل بيعه.", row(devices, 1, R.id.childname_id));

        // Returning to the food tab loads it again with its three questions.
        tab(R.id.food_button_id, FaqFoodFragment.class, R.id.faq_food_recycler);
        ExpandableListView food = questions(R.id.faq_food_recycler);
        assertEquals(3, food.getExpandableListAdapter().getGroupCount());
        assertEquals("كيف أتحقق من تسجيل منتج غذائي؟", row(food, 0, R.id.groupname_id));
    }

    @Test
    public void aServerErrorOnEachTabShowsTheNoConnectionDialog() throws Exception {
        // Every request fails with status 500 from the moment the activity starts.
        TestServer.outage(500);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaqActivity.class);
            faq = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();
            // Waiting for an exact count shows that each tab load adds exactly one dialog: 1 on
            // opening, then 2 and 3 after the two taps.
            TestServer.waitUntil(() -> ShadowDialog.getShownDialogs().size() == 1);
            faq.findViewById(R.id.drugs_button_id).performClick();
            TestServer.waitUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
            faq.findViewById(R.id.equipment_button_id).performClick();
            TestServer.waitUntil(() -> ShadowDialog.getShownDialogs().size() == 3);
            // Every one of the three dialogs must carry the no-connection message.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertEquals(faq.getString(R.string.no_connection_message), message(dialog));
            }
        } finally {
            TestServer.outage(0);
        }
    }

    @Test
    public void offlineWarnsAndStillShowsTheFoodTab() throws Exception {
        // With connectivity reported as off, the screen warns, and open still waits until the food
        // list is filled.
        offline();
        open();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals(faq.getString(R.string.no_connection_message), shadowOf(warning).getMessage().toString());
        // The warning does not stop the food questions from loading.
        assertEquals(3, questions(R.id.faq_food_recycler).getExpandableListAdapter().getGroupCount());
    }
}
