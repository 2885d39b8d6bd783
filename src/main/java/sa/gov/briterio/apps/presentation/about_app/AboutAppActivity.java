/*
 * Shows the about-app screen with a back icon and a menu icon that toggles a navigation drawer on
 * the end side. Drawer item selections go to NavigationMethods.SelectInNavigation along with this
 * activity, and then the drawer closes. The back key and the back icon both close an open drawer
 * first, and finish the activity only when the drawer is already closed.
 */
package sa.gov.briterio.apps.presentation.about_app;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.NavigationMethods;

public class AboutAppActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ImageView backimage;
    ImageView menuimage;
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        backimage = (ImageView) findViewById(R.id.back_id);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // This click handler reads the drawer field, which is assigned further down in onCreate;
        // that works because no click can arrive until onCreate has returned.
        menuimage=(ImageView)findViewById(R.id.menu_icon_id);
        menuimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId()==R.id.menu_icon_id){
                    if(drawer.isDrawerOpen( Gravity.END))
                        drawer.closeDrawer( Gravity.END);
                    else
                        drawer.openDrawer( Gravity.END);
                }
            }
        });
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.empty_string);

        setSupportActionBar(toolbar);
        getSupportActionBar();

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        // Marks the menu item at index 7 as checked; getItem throws if the menu holds fewer than
        // eight items.
        navigationView.getMenu().getItem(7).setChecked(true);

    }



    @Override
    public void onBackPressed() {
        // The end gravity matches the side the menu icon opens, so with the drawer open one back
        // press closes it and a second one leaves the screen.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        }else
           finish();
    }



    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavigationMethods.SelectInNavigation(item.getItemId(),this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer( Gravity.END);
        return true;
    }
}
