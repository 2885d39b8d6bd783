/*
 * Displays a fixed awareness-campaign web page in a WebView below a toolbar, with a navigation
 * drawer that opens from the end side. onCreate wires the toolbar back icon to finish, configures
 * and loads the WebView, hides a progress bar when a page finishes, and lets the menu icon toggle
 * the drawer. Drawer item clicks go to NavigationMethods.SelectInNavigation and then close the
 * drawer. The back key closes an open drawer before it finishes the activity.
 */
package sa.gov.briterio.apps.presentation.awareness_compaign;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.NavigationMethods;

public class AwarnessCompaignActivity extends AppCompatActivity
        implements  NavigationView.OnNavigationItemSelectedListener {
    String link ="http://www.briterio.gov.sa/ar/awareness/Campaigns/Pages/default.aspx";
    ProgressBar progressBar;
    WebView awarnesswebview;
    ImageView menuimage;
    private ProgressBar progress;
    DrawerLayout drawer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_awarness_compaign);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        getSupportActionBar();

        ImageView  back =  (ImageView)toolbar.findViewById(R.id.back_id);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


        progressBar = (ProgressBar) findViewById(R.id.progress_id);

        awarnesswebview=(WebView) findViewById(R.id.awarness_webview_id);
        awarnesswebview.getSettings().setJavaScriptEnabled(true);
        awarnesswebview.setWebViewClient(new WebViewClient());
        // Overview mode with a wide viewport opens the page zoomed out to fit the screen width,
        // and built-in zoom lets the user pinch in.
        awarnesswebview.getSettings().setLoadWithOverviewMode(true);
        awarnesswebview.getSettings().setUseWideViewPort(true);
        awarnesswebview.getSettings().setBuiltInZoomControls(true);

        // This client replaces the plain one set above. As a WebViewClient it keeps followed links
        // inside the view, and the progress bar hidden here is never shown again for later pages.
        awarnesswebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        awarnesswebview.loadUrl(link);



        progress =(ProgressBar) findViewById(R.id.progressBar);


        menuimage =(ImageView)findViewById(R.id.menu_icon_id);

        menuimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.menu_icon_id:
                        // drawer is only assigned further down in onCreate; this works because a
                        // click cannot be handled before onCreate returns.
                        if(drawer.isDrawerOpen(GravityCompat.END))
                            drawer.closeDrawer(GravityCompat.END);
                        else drawer.openDrawer(GravityCompat.END);
                        break;
                }
            }
        });
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        // The checked entry is chosen by position, so it depends on the order of items in the
        // drawer menu.
        navigationView.getMenu().getItem(7).setChecked(true);


    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer consumes the back press; the activity finishes only when the drawer is
        // closed.
        if(drawer.isDrawerOpen(GravityCompat.END))
            drawer.closeDrawer(GravityCompat.END);

        else {
            finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        int id=item.getItemId();
        NavigationMethods.SelectInNavigation(id,this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }
}
