/*
 * Opens MainMenuActivity and RegisterActivity directly. For each one it checks, through hasText,
 * that its title string appears somewhere in its view tree, and that the main menu raises a toast
 * reading main Menu. A click on the register screen's login button must start
 * MainMenuNavigationActivity while the register screen itself stays unfinished.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.presentation.login.RegisterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.presentation.welcomescreen.WelcomeSplashActivityTest.hasText;

/** MainMenuActivity and RegisterActivity, which nothing starts, open with their layouts when started directly. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    @Test
    public void leftoverMainMenuAndRegisterScreenOpenAndRegisterLeadsToTheMainScreen() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertTrue(hasText(menu.getWindow().getDecorView(), menu.getString(R.string.main_menu_title)));
        assertEquals("main Menu", ShadowToast.getTextOfLatestToast());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertTrue(hasText(register.getWindow().getDecorView(), register.getString(R.string.register_title)));
        // The login button starts the next screen; no credentials are typed before the click.
        register.findViewById(R.id.loginbutton_id).performClick();
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(MainMenuNavigationActivity.class.getName(), next.getComponent().getClassName());
        // The register screen is not finished by the click.
        assertFalse(register.isFinishing());
    }
}
