/*
 * Hosts the main menu: a toolbar, an end-side navigation drawer and a content frame holding
 * FragmentMainScreen. onCreate wires the drawer and its listener and adds the fragment only on a
 * fresh start. It then builds a MainPresenter that begins caching the drug lists and starts
 * RegistrationIntentService. Drawer items launch other activities and then close the drawer. The
 * toolbar's toggle action and the back key open or close the drawer, and back otherwise walks the
 * fragment back stack.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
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
import sa.gov.briterio.apps.util.ActivityUtils;
import sa.gov.briterio.apps.util.RegistrationIntentService;

public class MainMenuNavigationActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate and read by onOptionsItemSelected, so menu actions rely on onCreate having
     * run first.
     */
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_navigation);
        // An intent with LOGOUT true makes the activity finish, yet the rest of onCreate still
        // runs, since finish only schedules the close.
        if (getIntent().getBooleanExtra("LOGOUT", false))
            finish();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title keeps the toolbar from showing the activity label.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar();

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the menu icons in their own colours.
        navigationView.setItemIconTintList(null);
        // Marks the first drawer item as the current one.
        navigationView.getMenu().getItem(0).setChecked(true);

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null)
            showMainMenuFragment();
        doInjection();

        Intent serv = new Intent(this, RegistrationIntentService.class);
        // Started on every run of onCreate, recreations included.
        startService(serv);
    }
    protected void showMainMenuFragment() {


        FragmentMainScreen screen = (FragmentMainScreen)getSupportFragmentManager().findFragmentByTag(FragmentMainScreen.TAG);
        try {
            screen = FragmentMainScreen.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Adds the fragment to content_frame under FragmentMainScreen.TAG, the same tag looked up
        // above.
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), screen, R.id.content_frame, true, FragmentMainScreen.TAG);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Every drawer call here uses GravityCompat.END, the side that onOptionsItemSelected
        // opens.
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            // With exactly one back-stack entry, back finishes the activity instead of popping
            // that entry; with two or more, it pops the top one.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1)
                finish();
            else
                getSupportFragmentManager().popBackStack();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu_navigation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_toggle is handled here, flipping the drawer between open and closed; other
        // items go to the superclass.
        if(item.getItemId() == R.id.action_toggle) {
            if(drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                drawer.openDrawer(GravityCompat.END);
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.menu_about_sfda) {
            startActivity(new Intent(this, AboutAuthrityActivity.class));
        } else if (id == R.id.menu_main) {
            // Sends an intent for this same activity class rather than returning to this instance.
            startActivity(new Intent(this, MainMenuNavigationActivity.class));
        } else if (id == R.id.menu_links) {
            startActivity(new Intent(this, ImportantLinksActivity.class));
        } else if (id == R.id.menu_about_app) {
            startActivity(new Intent(this, AboutAppActivity.class));
        } else if (id == R.id.menu_hiring) {
            startActivity(new Intent(this, HiringActivity.class));
        } else if (id == R.id.menu_awarness_comp) {
            startActivity(new Intent(this, AwarnessCompaignActivity.class));
        } else if (id == R.id.menu_awarness_info) {
            startActivity(new Intent(this, AwarenessInfoActivity.class));
        } else if (id == R.id.menu_call_center) {
            startActivity(new Intent(this, CallCenterActivity.class));
        } else if (id == R.id.menu_faq) {
            startActivity(new Intent(this, FaqActivity.class));
        } else if (id == R.id.menu_submit_request) {
            startActivity(new Intent(this, ReportActivity.class));
        } else if (id == R.id.menu_favorite_item){
            startActivity(new Intent(this, FavoriteActivity.class));
        }

        // Closes the drawer after any item, ids that match no branch included; returning true
        // shows the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void doInjection() {
        // Each call builds a new presenter and calls start on it; the presenter is not stored in a
        // field.
        new MainPresenter(FactoryInjection.injectDrugsVitaminListUseCase(this), FactoryInjection.injectDrugsHerbalListUseCase(this),
                FactoryInjection.injectDrugsHumanListUseCase(this), FactoryInjection.provideUseCaseHandler()).start();
    }
}
