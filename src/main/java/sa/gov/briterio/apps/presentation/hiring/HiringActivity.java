/*
 * Shows the careers site in a WebView under a custom toolbar, with a navigation drawer that opens
 * from the end side. onCreate wires the logo to close the screen and the menu icon to toggle the
 * drawer, sets the WebView to hide its progress bar when a page finishes, then loads the link.
 * Drawer selections are handed to NavigationMethods, and back first closes an open drawer.
 */
package sa.gov.briterio.apps.presentation.hiring;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.base.NavigationMethods;

public class HiringActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {


    ImageView menuimage;
    ProgressBar progressBar;


    String link = "https://career.briterio.gov.sa";
    WebView hiringwebview;

    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hiring);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        getSupportActionBar();
        ImageView image = (ImageView) toolbar.findViewById(R.id.logo_id);

        // Finishing returns to the screen beneath this one in the task.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        menuimage = (ImageView) findViewById(R.id.menu_icon_id);
        // Reads drawer, which is assigned further down in onCreate; clicks only arrive after
        // onCreate returns, so it is set by then.
        menuimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if(id == R.id.menu_icon_id){
                    if (drawer.isDrawerOpen(Gravity.END)) {
                        drawer.closeDrawer(Gravity.END);
                    }else{
                        drawer.openDrawer(Gravity.END);
                    }
                }
            }
        });


        progressBar = (ProgressBar)findViewById(R.id.progress_id);

        hiringwebview = (WebView) findViewById(R.id.hiring_webview_id);

        // JavaScript on, page fitted to the screen width through overview mode and a wide
        // viewport, and pinch zoom enabled.
        hiringwebview.getSettings().setJavaScriptEnabled(true);
        hiringwebview.setWebViewClient(new WebViewClient());
        hiringwebview.getSettings().setLoadWithOverviewMode(true);
        hiringwebview.getSettings().setUseWideViewPort(true);
        hiringwebview.getSettings().setBuiltInZoomControls(true);
        // This client replaces the plain one set above; any WebViewClient keeps link navigation
        // inside the WebView, and this one hides the progress bar after each finished page, which
        // nothing shown makes visible again.
        hiringwebview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url){
                progressBar.setVisibility(View.GONE);
            }
        });

        hiringwebview.loadUrl(link);





        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        navigationView.setItemIconTintList(null);

        // Marks the item at index 7 as the current screen; getItem throws if the menu has fewer
        // than eight items.
        navigationView.getMenu().getItem(7).setChecked(true);


    }

    @Override
    public void onBackPressed() {
        // Looks the drawer up again rather than using the field; both refer to the same view.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            finish();
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavigationMethods.SelectInNavigation(item.getItemId(),this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
               drawer.closeDrawer(Gravity.END);
        // Returning true shows the item as selected.
        return true;
    }


}
