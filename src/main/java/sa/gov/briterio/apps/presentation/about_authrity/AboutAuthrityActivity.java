/*
 * Shows the about-authority screen. On first creation it adds an org info fragment and a managers
 * fragment to two containers in one transaction, and it wires the same back icon, end-side drawer
 * and navigation handling as the about-app screen. Menu taps go to
 * NavigationMethods.SelectInNavigation and then close the drawer. If NetworkUtils reports no
 * connection when the screen is created, DialogHelper.notconnection is called, and the fragments
 * are still added.
 */
package sa.gov.briterio.apps.presentation.about_authrity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.NavigationMethods;
import sa.gov.briterio.apps.presentation.about_authrity.aboutauthritymanagers.AboutAuthrityManagerInfoFragment;
import sa.gov.briterio.apps.presentation.about_authrity.aboutauthrityorginfo.AboutAuthrityOrgInfoFragment;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.NetworkUtils;

public class AboutAuthrityActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    private ViewPager viewPager;
    private TabLayout tabLayout;


    AboutAuthrityOrgInfoFragment aboutAuthrityOrgInfo;
    AboutAuthrityManagerInfoFragment aboutAuthrityManagerInfo;
    Toolbar toolbar;
    ImageView backimage;

    ImageView menuimage;
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_authrity);
        backimage = (ImageView) findViewById(R.id.back_id);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");

        setSupportActionBar(toolbar);
        getSupportActionBar();

        // Both fragments are built; the managers one is added under the org info one.
        aboutAuthrityOrgInfo = new AboutAuthrityOrgInfoFragment();
        aboutAuthrityManagerInfo = new AboutAuthrityManagerInfoFragment();
        menuimage = (ImageView) findViewById(R.id.menu_icon_id);
        // The handler uses the drawer field, which is only assigned after the fragment transaction
        // below; clicks cannot reach it before onCreate returns, so the field is set by then.
        menuimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.menu_icon_id) {
                    if (drawer.isDrawerOpen(Gravity.END))
                        drawer.closeDrawer(Gravity.END);
                    else
                        drawer.openDrawer(Gravity.END);
                }
            }
        });
        // The transaction comes from the platform FragmentManager, which matches the
        // android.app.Fragment type that the managers fragment extends.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.container_id, aboutAuthrityOrgInfo);
        transaction.add(R.id.container_manager_id, aboutAuthrityManagerInfo);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Adding to the back stack with a null name records both additions as one entry, and
        // popping the stack would undo them together; this activity's onBackPressed finishes
        // instead of popping.
        transaction.addToBackStack(null);
        // The commit is skipped if the activity is already finishing, so no fragment is added to a
        // screen that is going away, and on a recreation, which restores the earlier fragments.
        if (!isFinishing() && savedInstanceState == null)
            transaction.commit();

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        // Marks the menu item at index 7 as checked; getItem throws if the menu holds fewer than
        // eight items.
        navigationView.getMenu().getItem(7).setChecked(true);

        // Connectivity is checked only here, once per creation, because onResume does not repeat
        // the check; a connection lost later does not bring up the dialog from this activity.
        if (!NetworkUtils.isNetworkConnected(this))
            DialogHelper.notconnection(this);

    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // With the drawer open, the first back press only closes it; a second press finishes the
        // activity without popping the fragment back stack.
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else finish();
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavigationMethods.SelectInNavigation(item.getItemId(), this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.END);
        return true;
    }
}
