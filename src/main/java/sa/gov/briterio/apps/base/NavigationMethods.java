/*
 * Maps a navigation menu item id to the screen it opens and swaps the current activity for it.
 * Each matching branch builds an explicit Intent for one destination activity, starts it, then
 * finishes the caller, so a menu choice replaces the current screen rather than stacking on top of
 * it.
 */
package sa.gov.briterio.apps.base;

import android.app.Activity;
import android.content.Intent;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.presentation.about_app.AboutAppActivity;
import sa.gov.briterio.apps.presentation.about_authrity.AboutAuthrityActivity;
import sa.gov.briterio.apps.presentation.awareness_compaign.AwarnessCompaignActivity;
import sa.gov.briterio.apps.presentation.awareness_info.AwarenessInfoActivity;
import sa.gov.briterio.apps.presentation.call_center.CallCenterActivity;
import sa.gov.briterio.apps.presentation.faq.FaqActivity;
import sa.gov.briterio.apps.presentation.favorite.FavoriteActivity;
import sa.gov.briterio.apps.presentation.hiring.HiringActivity;
import sa.gov.briterio.apps.presentation.important_links.ImportantLinksActivity;
import sa.gov.briterio.apps.presentation.submit_report.ReportActivity;
import sa.gov.briterio.apps.presentation.welcomescreen.MainMenuNavigationActivity;

public class NavigationMethods {
    /**
     * Ids are compared one by one in an if-else chain, so the first match wins and the rest are
     * skipped. An id with no branch does nothing: no activity starts and the caller is not
     * finished. Picking the item for the screen already shown still starts a fresh copy and
     * finishes the old one.
     */
    public static void SelectInNavigation(int itemId, Activity activity) {
        if (itemId == R.id.menu_about_sfda) {
            Intent item_aboutauthority = new Intent(activity, AboutAuthrityActivity.class);
            activity.startActivity(item_aboutauthority);
            // Finishing after startActivity removes the caller from the back stack, so pressing
            // back from the new screen does not return here.
            activity.finish();
        } else if (itemId == R.id.menu_main) {
            // The main menu entry follows the same swap, so going back to the main screen also
            // discards the screen it came from.
            Intent item_main = new Intent(activity, MainMenuNavigationActivity.class);
            activity.startActivity(item_main);
            activity.finish();
        } else if (itemId == R.id.menu_links) {
            Intent item_links = new Intent(activity, ImportantLinksActivity.class);
            activity.startActivity(item_links);
            activity.finish();
        } else if (itemId == R.id.menu_about_app) {
            Intent item_aboutapp = new Intent(activity, AboutAppActivity.class);
            activity.startActivity(item_aboutapp);
            activity.finish();
        } else if (itemId == R.id.menu_hiring) {
            Intent item_hiring = new Intent(activity, HiringActivity.class);
            activity.startActivity(item_hiring);
            activity.finish();
        } else if (itemId == R.id.menu_awarness_comp) {
            Intent item_awarness_comp = new Intent(activity, AwarnessCompaignActivity.class);
            activity.startActivity(item_awarness_comp);
            activity.finish();
        } else if (itemId == R.id.menu_awarness_info) {
            Intent item_awarness_info = new Intent(activity, AwarenessInfoActivity.class);
            activity.startActivity(item_awarness_info);
            activity.finish();
        } else if (itemId == R.id.menu_call_center) {
            Intent item_call_center = new Intent(activity, CallCenterActivity.class);
            activity.startActivity(item_call_center);
            activity.finish();
        } else if (itemId == R.id.menu_faq) {
            Intent item_faq = new Intent(activity, FaqActivity.class);
            activity.startActivity(item_faq);
            activity.finish();
        } else if (itemId == R.id.menu_submit_request) {
            Intent item_submit_request = new Intent(activity, ReportActivity.class);
            activity.startActivity(item_submit_request);
            activity.finish();
        } else if (itemId == R.id.menu_favorite_item) {
            Intent item_favorite = new Intent(activity, FavoriteActivity.class);
            activity.startActivity(item_favorite);
            activity.finish();
        }
    }
}
