/*
 * Shows a list of important links on a screen with a side drawer and opens a tapped link in
 * WebViewActivity. onCreate builds the views, creates a presenter that registers itself through
 * setPresenter, and stores it in PresenterCache under TAG. onStart then asks the presenter to
 * load. The presenter answers through showImportantLinksList, showNoData or notconnection, and
 * each delivered list gets a new adapter. Row taps come back through onitemclick, and drawer
 * choices are forwarded to NavigationMethods.
 */
package sa.gov.briterio.apps.presentation.important_links;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.base.NavigationMethods;
import sa.gov.briterio.apps.data.importantlinks.module.ImportantLinks;
import sa.gov.briterio.apps.presentation.WebViewActivity;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.NetworkUtils;
import sa.gov.briterio.apps.util.PresenterCache;

public class ImportantLinksActivity extends BaseActivity implements ImportantLinksListContractor.View , ImportantLinksAdapter.MyOnClick , NavigationView.OnNavigationItemSelectedListener {

    /**
     * Key under which the presenter is stored in PresenterCache and read back from it.
     */
    public static final String TAG = ImportantLinksActivity.class.getCanonicalName();
    RecyclerView recyclerView;
    ImportantLinksAdapter myadapter;
    /**
     * Set by the presenter's constructor through setPresenter and again from the cache in
     * onCreate; onStart needs it to be non-null.
     */
    private ImportantLinksListContractor.Presenter mPresenter;
    ImageView menuimage;
    DrawerLayout drawer;
    Toolbar toolbar;
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_important_links);
        // Must run before the presenter loads, because showImportantLinksList sets an adapter on
        // recyclerView.
        init();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar= (ProgressBar) findViewById(R.id.important_link_prograss_id);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar();
        Toolbar tooBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(tooBar);


        // initializing presnter
        PresenterCache.getInstance().addPresenter(ImportantLinksActivity.TAG,
                new ImportantLinksListPresenter(FactoryInjection.provideUseCaseHandler(),this,
                        FactoryInjection.injectimportantlinksRetrieveUseCase(this)));

        // retrive instance of presenter if has any
        if (PresenterCache.getInstance().getPresenter(ImportantLinksActivity.TAG)!=null)
        {
            // Even when this lookup returns null, mPresenter has already been set by the
            // presenter's constructor calling setPresenter.
            mPresenter=(ImportantLinksListContractor.Presenter) PresenterCache.getInstance().getPresenter(ImportantLinksActivity.TAG);
        }


        //back button on action bar
        ImageView imageView = (ImageView) tooBar.findViewById(R.id.back_id);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the screen directly instead of going through onBackPressed, so an open
                // drawer does not stop it.
                finish();

            }

        });



        menuimage= (ImageView) findViewById(R.id.menu_icon_id);
        menuimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // open side drawer
                if(v.getId()==R.id.menu_icon_id) {

                    // drawer is assigned further down in onCreate, but the listener reads the
                    // field only when tapped, after onCreate has finished. The drawer uses the END
                    // edge, the same gravity that onBackPressed and onNavigationItemSelected use.
                    if (drawer.isDrawerOpen(Gravity.END)) {
                        drawer.closeDrawer(Gravity.END);
                    } else {
                        drawer.openDrawer(Gravity.END);
                    }
                }
            }
        });

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        //register navigation item click listener
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        // Marks the menu item at index 7 as checked so the drawer highlights it; the menu must
        // hold at least eight items.
        navigationView.getMenu().getItem(7).setChecked(true);


        //checking network
        if (!NetworkUtils.isNetworkConnected(this)) {

            // show dialog if there is no internet connection
            DialogHelper.notconnection(this);


        }



    }

    void init()
    {
        recyclerView =(RecyclerView)findViewById(R.id.important_link_recycle_id) ;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager ( this );
        recyclerView.setLayoutManager(layoutManager);


        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size, so it can skip some layout passes.
        recyclerView.setHasFixedSize ( true );
    }
    void  setImportantLinkAdapter(List<ImportantLinks> links)
    {
        // Builds a new adapter around the given list on every call rather than updating the old
        // one; this activity serves as both the context and the click callback.
        myadapter=new ImportantLinksAdapter(links,this,this);
        recyclerView.setAdapter(myadapter);


    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen requests the links again.
        mPresenter.start();
    }

    @Override
    public void onitemclick(ImportantLinks importantLinks, String WebViewUrl) {
        // Passes the row's link under the key url and getTitleAr under the key title.
        Intent ListIntent = new Intent(this,   WebViewActivity.class);
        ListIntent.putExtra("url", WebViewUrl);
        ListIntent.putExtra("title" ,importantLinks.getTitleAr());
        startActivity(ListIntent);
    }


    @Override
    public void showImportantLinksList(List<ImportantLinks> importantLinksList) {


       setImportantLinkAdapter(importantLinksList);
        // The progress bar is hidden when links arrive or the load fails. An empty result leaves
        // it visible.
        progressBar.setVisibility(View.GONE);


    }

    /**
     * Left empty, so an empty result changes nothing on screen.
     */
    @Override
    public void showNoData() {

    }

    @Override
    public void notconnection() {
        // The progress bar is hidden before the check, so it stops even when the dialog is
        // skipped.
        progressBar.setVisibility(View.GONE);
        // A screen the user has already left shows nothing.
        if (!isFinishing()) {
            DialogHelper.notconnection(this);
        }
    }

    @Override
    public void setPresenter(ImportantLinksListContractor.Presenter presenter) {
        // Called from the presenter's constructor, before onCreate reads the cache.
        this.mPresenter =presenter;
    }




    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is closed first. Otherwise the screen finishes without calling the
        // superclass handler.
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            finish();
        }
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // NavigationMethods decides what the chosen item id does. Returning true lets
        // NavigationView show the item as selected.
        NavigationMethods.SelectInNavigation(id,this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.END);

        return true;
    }
}
