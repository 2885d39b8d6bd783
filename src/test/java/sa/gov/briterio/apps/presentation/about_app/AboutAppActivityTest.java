/*
 * Tests the about-app screen: its static text is shown once, and back finishes it. It also tests
 * the side drawer: the menu icon opens and closes it, and a menu entry routes to its own screen.
 * Each test gets a freshly set up activity from setUp, after the stub server has been started.
 */
package sa.gov.briterio.apps.presentation.about_app;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.call_center.CallCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.slide;

/** The static page, and the drawer of the drawer screens (NavigationMethods). */
@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest {

    private AboutAppActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutAppActivity.class);
        activity = Robolectric.buildActivity(AboutAppActivity.class, intent).setup().get();
    }

    @Test
    public void showsItsStaticPageAndBackClosesIt() {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case.
        // Exactly one match shows that the page text is not repeated anywhere else in the tree.
        activity.getWindow().getDecorView().findViewsWithText(found,
                activity.getString(R.string.about_app_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertEquals(View.VISIBLE, found.get(0).getVisibility());

        activity.findViewById(R.id.back_id).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuIconTogglesTheDrawerAndAnEntryOpensItsScreenInsteadOfThisOne() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View menu = activity.findViewById(R.id.menu_icon_id);
        menu.performClick();
        // The drawer moves by scrolling, and slide steps through its frames so that isDrawerOpen
        // sees the finished state. The drawer sits on the end side.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        menu.performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.END));

        // The drawer is opened again so that the entry is chosen from an open drawer, as a user
        // would do it.
        menu.performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu's selection listener, as a tap on the entry would.
        nav.getMenu().performIdentifierAction(R.id.menu_call_center, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallCenterActivity.class.getName(), next.getComponent().getClassName());
        // The screen finishes as it opens the next one, so back from the call centre does not
        // return here.
        assertTrue(activity.isFinishing());
    }
}
