/*
 * Tests the main navigation screen as the splash opens it: the six-item carousel with its three
 * caption lines and six position lights, the item taps, the drawer toggle with back handling, and
 * every drawer entry. Setup starts TestServer and keeps the activity's controller, so tests can
 * pause or recreate the same activity. Time is driven by idling the main looper through idle(),
 * and the carousel steps on its own only while the screen is resumed. assertPanel ties position,
 * captions and lights together, and shows() compares drawables by their constant state.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gtomato.android.ui.widget.CarouselView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.about_app.AboutAppActivity;
import sa.gov.briterio.apps.presentation.about_authrity.AboutAuthrityActivity;
import sa.gov.briterio.apps.presentation.awareness_compaign.AwarnessCompaignActivity;
import sa.gov.briterio.apps.presentation.awareness_info.AwarenessInfoActivity;
import sa.gov.briterio.apps.presentation.call_center.CallCenterActivity;
import sa.gov.briterio.apps.presentation.drug.DrugsActivity;
import sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceActivity;
import sa.gov.briterio.apps.presentation.faq.FaqActivity;
import sa.gov.briterio.apps.presentation.favorite.FavoriteActivity;
import sa.gov.briterio.apps.presentation.food.FoodMainMenuActivity;
import sa.gov.briterio.apps.presentation.hiring.HiringActivity;
import sa.gov.briterio.apps.presentation.important_links.ImportantLinksActivity;
import sa.gov.briterio.apps.presentation.medical_equipments.EquipmentActivity;
import sa.gov.briterio.apps.presentation.news.NewsActivity;
import sa.gov.briterio.apps.presentation.submit_report.ReportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.slide;

/** The main screen's carousel with its caption and lights, and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuNavigationActivityTest {

    /**
     * Kept so that tests can drive lifecycle steps such as pause and recreate on the same
     * activity.
     */
    private ActivityController<MainMenuNavigationActivity> controller;
    private MainMenuNavigationActivity main;

    @Before
    public void openFromSplash() {
        TestServer.start();
        // The intent the splash sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainMenuNavigationActivity.class)
                .putExtra("Start_SCAN", true);
        // setup runs create, start, post-create, resume and visible, so the screen is resumed when
        // a test begins.
        controller = Robolectric.buildActivity(MainMenuNavigationActivity.class, intent).setup();
        main = controller.get();
    }

    /**
     * Advances the main looper's clock and runs each task posted within that span; this is what
     * drives the carousel's timed moves.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private CarouselView carousel() {
        return main.findViewById(R.id.carousel);
    }

    /**
     * Drawables loaded from the same resource share a ConstantState, so comparing them tells which
     * resource a view shows; a null drawable never matches.
     */
    private boolean shows(Drawable drawable, int res) {
        return drawable != null && drawable.getConstantState() == main.getDrawable(res).getConstantState();
    }

    /** Asserts the three caption lines and that exactly the light of position is lit. */
    private void assertPanel(int position, String line1, String line2, String line3) {
        assertEquals(position, carousel().getCurrentPosition());
        assertEquals(line1, ((TextView) main.findViewById(R.id.text_line1_id)).getText().toString());
        assertEquals(line2, ((TextView) main.findViewById(R.id.text_line2_id)).getText().toString());
        assertEquals(line3, ((TextView) main.findViewById(R.id.text_line3_id)).getText().toString());
        // The six lights in carousel order. Index i must show spinner_current only when i equals
        // position, and every other light spinner_next.
        int[] lights = {R.id.firstchooseimage_id, R.id.secondchooseimage_id, R.id.thirdchooseimage_id,
                R.id.fourthchooseimage_id, R.id.fivithchooseimage_id, R.id.sixthchooseimage_id};
        for (int i = 0; i < lights.length; i++) {
            Drawable light = main.findViewById(lights[i]).getBackground();
            assertTrue("light " + (i + 1), shows(light, i == position ? R.drawable.spinner_current : R.drawable.spinner_next));
        }
    }

    @Test
    public void captionAndLightsFollowTheCarouselWhichStepsEveryFiveSecondsWhileResumed() {
        // On start, the content frame holds FragmentMainScreen.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FragmentMainScreen);
        assertEquals(6, carousel().getAdapter().getItemCount());

        idle(2000); // the opening move to the e-services item
        assertPanel(3, "حزمة من الخدمات الإلكترونية", "التفاعلية للأغذية والأدوية", "والأجهزة الطبية");
        // At 4 s the carousel is still at position 3.
        idle(2000);
        assertEquals(3, carousel().getCurrentPosition());

        idle(2000); // 5 s after resuming: one step forward
        assertPanel(4, "إشعارات الهيئة من تحذيرات", "وتنبيهات في الغذاء والدواء", "والأجهزة الطبية");
        // Each further 5 s moves one step, here from 4 to 5.
        idle(5000);
        assertPanel(5, "يتيح لك هذا الخيار رفع البلاغات", "أو الاستفسارات حول الأغذية", "والأدوية والأجهزة الطبية");
        idle(5000); // the last item turns it back
        assertPanel(4, "إشعارات الهيئة من تحذيرات", "وتنبيهات في الغذاء والدواء", "والأجهزة الطبية");

        // While paused, the carousel stays at 4 through 15 s, three full step periods.
        controller.pause();
        idle(15000);
        assertEquals(4, carousel().getCurrentPosition());
    }

    @Test
    public void aRecreatedScreenKeepsOneMainScreenWithSixItemsAndBackStillLeaves() {
        // Recreate rebuilds the activity as on a configuration change; the restored state must not
        // stack a second main screen, so the back stack stays at one entry.
        controller.recreate();
        main = controller.get();
        FragmentManager fm = main.getSupportFragmentManager();
        assertEquals(1, fm.getBackStackEntryCount());
        // The same fragment's view made again, as when it comes back from the back stack.
        Fragment screen = fm.findFragmentById(R.id.content_frame);
        // Detaching and then attaching destroys and rebuilds the fragment's view, so the carousel
        // adapter is made again and must still hold exactly six items.
        fm.beginTransaction().detach(screen).commitNow();
        fm.beginTransaction().attach(screen).commitNow();
        assertEquals(6, carousel().getAdapter().getItemCount());
        // Back finishes the activity even though one back-stack entry is present.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tappingAnItemShowsItsImageAndOpensThatSection() {
        // Parallel arrays indexed by carousel position: the image each item shows, and the section
        // that its click starts.
        int[] images = {R.drawable.foodimage, R.drawable.drugsimage, R.drawable.devicesimage,
                R.drawable.service, R.drawable.newsimage, R.drawable.report};
        Class<?>[] sections = {FoodMainMenuActivity.class, DrugsActivity.class, EquipmentActivity.class,
                ElectronicServiceActivity.class, NewsActivity.class, ReportActivity.class};
        CarouselView carousel = carousel();
        for (int position = 0; position < 6; position++) {
            // Each position is scrolled to and laid out before its view holder is read, because an
            // off-screen position may have none.
            carousel.scrollToPosition(position);
            laidOut(carousel, 800);
            View item = carousel.findViewHolderForAdapterPosition(position).itemView;
            assertTrue("image " + position, shows(((ImageView) item).getDrawable(), images[position]));
            item.performClick();
            // getNextStartedActivity takes the recorded Intent off the queue, so each pass reads
            // only the Intent that its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(sections[position].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void toolbarToggleOpensAndClosesTheDrawerAndBackClosesItFirst() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View toggle = main.findViewById(R.id.action_toggle);
        // The drawer opens from the END edge.
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));

        toggle.performClick();
        // slide(drawer) runs after each open or close request, before the drawer's state is
        // checked.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        toggle.performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));

        toggle.performClick();
        slide(drawer);
        // With the drawer open, the first back closes it and leaves the activity running; only the
        // second back finishes it.
        main.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachDrawerEntryOpensItsScreenAndTheDrawerCloses() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        Class<?>[] targets = {MainMenuNavigationActivity.class, AboutAuthrityActivity.class,
                ImportantLinksActivity.class, AboutAppActivity.class, HiringActivity.class,
                AwarnessCompaignActivity.class, AwarenessInfoActivity.class, CallCenterActivity.class,
                FaqActivity.class, ReportActivity.class, FavoriteActivity.class};
        // The menu has exactly one entry per target, in the same order, and the first entry, which
        // starts this same screen, is checked on start.
        assertEquals(targets.length, menu.size());
        assertTrue(menu.getItem(0).isChecked());
        // Entry 7 being the call center fixes the order that the targets array relies on.
        assertEquals(R.id.menu_call_center, menu.getItem(7).getItemId());

        drawer.openDrawer(GravityCompat.END);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        for (int i = 0; i < targets.length; i++) {
            // performIdentifierAction runs the entry's selection handler and returns true only
            // when an item with that id is found.
            assertTrue(menu.performIdentifierAction(menu.getItem(i).getItemId(), 0));
            Intent started = shadowOf(main).getNextStartedActivity();
            // The entry's title is the failure message, so a mismatch names the entry that failed.
            assertEquals(menu.getItem(i).getTitle().toString(), targets[i].getName(), started.getComponent().getClassName());
        }
        // Once all entries have been chosen, the drawer ends closed and the activity is still
        // running, even after the first entry started this same screen.
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        assertFalse(main.isFinishing());
    }
}
