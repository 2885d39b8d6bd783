/*
 * Shows the call-center contact screen. It builds and caches a presenter and starts it. When the
 * presenter delivers a list of contact entries, it fills fixed rows by list position and binds
 * each row's tap to dialling, mailing, a web page, the Instagram app or a map. A navigation drawer
 * on the end side opens from the toolbar menu icon, closes on back before the screen finishes, and
 * passes menu picks to shared navigation code. The views are looked up in init() before the
 * presenter starts, because starting can lead to showCallCenter(), which writes to those views.
 */
package sa.gov.briterio.apps.presentation.call_center;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.NavigationMethods;
import sa.gov.briterio.apps.data.callcenter.module.CallCenterModule;
import sa.gov.briterio.apps.presentation.WebViewActivity;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.NetworkUtils;
import sa.gov.briterio.apps.util.PresenterCache;

public class CallCenterActivity extends AppCompatActivity implements CallCenterContractor.View , NavigationView.OnNavigationItemSelectedListener {
    /**
     * Key under which this screen's presenter is stored in and read back from PresenterCache; it
     * is the canonical class name.
     */
    public static final String TAG=CallCenterActivity.class.getCanonicalName();
    CallCenterContractor.Presenter mpresenter;
    ImageView menuimage;
    LinearLayout callcentercontainer;
    RelativeLayout phonelayout,emaillayout,sendmaillayout,websitelayout,helplayout,facebooklayout,twitterlayout,maplayout;
    TextView calltext,phonetext,emailtext,sendmailtext,websitetext;
    /**
     * Replaced by the list passed to showCallCenter(); it stays empty until then.
     */
    List<CallCenterModule> callCenterModuleList=new ArrayList<>();
    DrawerLayout drawer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_center);
        // Must run before mpresenter.start() below, since this is where mpresenter gets assigned.
        setinject();
        // Looks up the row views after setContentView(); showCallCenter() writes to these fields,
        // so this has to happen before the presenter is started.
        init();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clears the default title text so the bar shows no activity label.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar();
        // The logo inside the toolbar acts as a close button for this screen.
        ImageView img= (ImageView) toolbar.findViewById(R.id.logo_id);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the menu icons in their own colours instead of tinting them.
        navigationView.setItemIconTintList(null);
        // Marks the menu entry at index 7, the eighth, as checked while this screen is open.
        MenuItem call_center_id= navigationView.getMenu().getItem(7);
        call_center_id.setChecked(true);

        // Triggers loadCallCenter(); the outcome comes back through showCallCenter(), showNoData()
        // or notconnection().
        mpresenter.start();
        menuimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the end-side navigation drawer
                switch (v.getId()){
                    // Only the menu icon is registered with this listener, so this is the only id
                    // handled.
                    case R.id.menu_icon_id:

                        if(drawer.isDrawerOpen(Gravity.END)){
                            drawer.closeDrawer(Gravity.END);}

                        else {
                            drawer.openDrawer(Gravity.END);
                        }
                }
            }
        });
        // Checked once when the screen opens; this is separate from the presenter's error
        // callback, which can show the same dialog.
        if(!NetworkUtils.isNetworkConnected(this)){
            DialogHelper.notconnection(this);
        }
    }
    void setinject()
    {
        // The presenter's constructor already calls setPresenter(this), so mpresenter is set when
        // this line returns. The lookup below then replaces it with whatever the cache holds under
        // TAG, or leaves it unchanged if that is null.
        PresenterCache.getInstance().addPresenter(TAG,new CallCenterPresenter(FactoryInjection.provideUseCaseHandler(),this,FactoryInjection.injectCallCenterRetriveUseCase(this)));
        if(PresenterCache.getInstance().getPresenter(TAG)!=null)
            mpresenter= (CallCenterContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
    }
    void init(){
        menuimage=(ImageView)findViewById(R.id.menu_icon_id);
        callcentercontainer=(LinearLayout)findViewById(R.id.container_callcenter_id);
        calltext=(TextView)findViewById(R.id.call_number_text_id);
        phonetext=(TextView)findViewById(R.id.call_number_text_id_1);
        emailtext=(TextView)findViewById(R.id.call_number_text_id_2);
        sendmailtext=(TextView)findViewById(R.id.call_number_text_id_3);
        websitetext=(TextView)findViewById(R.id.call_number_text_id_4);
        phonelayout=(RelativeLayout)findViewById(R.id.call_center_id_2);
        emaillayout=(RelativeLayout)findViewById(R.id.call_center_id_3);
        sendmaillayout=(RelativeLayout)findViewById(R.id.call_center_id_4);
        websitelayout=(RelativeLayout)findViewById(R.id.call_center_id_5);
        helplayout=(RelativeLayout)findViewById(R.id.call_center_id_6);
        facebooklayout=(RelativeLayout)findViewById(R.id.call_center_id_7);
        twitterlayout=(RelativeLayout)findViewById(R.id.call_center_id_8);
        maplayout=(RelativeLayout)findViewById(R.id.call_center_id_9);

    }
    @Override
    public void showNoData() {

    }

    @Override
    public void notconnection() {
        // A screen the user has already left shows nothing.
        if (!isFinishing()) {
            DialogHelper.notconnection(this);
        }
    }

    /**
     * Entries are bound by position: 0 is the main number, 1 a second phone, 2 and 3 mail
     * addresses, 4 a help page, 5 the website, 6 the Instagram row, 7 a web page titled by the
     * entry, and 8 the map. Entries past index 8 are ignored, and a shorter list leaves the later
     * rows without a tap listener. Values come from getValueAr() and titles from getNameAr().
     */
    @Override
    public void showCallCenter(List<CallCenterModule> list) {

        callCenterModuleList=list;
        for (int i=0;i<list.size();i++){
            if(i==0){
                String data = list.get(i).getValueAr();
                String phone="";
                // Joins every run of digits and drops all other characters. For example, "920-001
                // 234" becomes "920001234", and a value with no digits gives an empty number.
                Pattern pattern = Pattern.compile("[0-9]+");
                Matcher matcher = pattern.matcher(data);
                while (matcher.find()) {
                    String digits = matcher.group();
                    phone=phone+digits;
                }
                calltext.setText(phone);
                // A final copy is needed so the anonymous click listener can capture the digits.
                final String finalPhone = phone;
                callcentercontainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // is placed and no call permission is needed.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + finalPhone));
                        startActivity(callIntent);
                    }
                });
            }

           else if(i==1){
                final String data = list.get(i).getValueAr();
                phonetext.setText(data);
                phonelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        // Unlike index 0, this value is dialled as stored, with no filtering of
                        // non-digits.
                        callIntent.setData(Uri.parse("tel:" + data));
                        startActivity(callIntent);
                    }
                });
            }
            else if(i==2){
                final String data = list.get(i).getValueAr();
                emailtext.setText(data);
                emaillayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The address goes in EXTRA_EMAIL as a one-element array, which is the
                        // form that extra expects.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_EMAIL,new String[]{data});
                        Intent chooser=Intent.createChooser(intent,"send mail");
                        // If no app can handle a plain-text send, the tap does nothing instead of
                        // failing to start the chooser.
                        if(intent.resolveActivity(getPackageManager())!=null){
                            startActivity(chooser);
                        }
                    }
                });
            }
            else if(i==3){
                final String sendmail = list.get(i).getValueAr();
                sendmailtext.setText(sendmail);
                sendmaillayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_EMAIL,new String[]{sendmail});
                        Intent chooser=Intent.createChooser(intent,"send mail");
                        if(intent.resolveActivity(getPackageManager())!=null){
                            startActivity(chooser);
                        }
                    }
                });
            }
            else if(i==4){
                // This row gets no text label; its tap opens the in-app web view with the entry's
                // value as "url" and its name as "title".
                final String help = list.get(i).getValueAr();
                final String title=list.get(i).getNameAr();
                helplayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CallCenterActivity.this, WebViewActivity.class);
                        intent.putExtra("url", help);
                        intent.putExtra("title", title);
                        startActivity(intent);
                    }
                });
            }
            else if(i==5){
                final String website = list.get(i).getValueAr();
                final String title=list.get(i).getNameAr();
                websitetext.setText(website);
                websitelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(CallCenterActivity.this, WebViewActivity.class);
                        intent.putExtra("url", "http://"+website);
                        intent.putExtra("title", title);
                        startActivity(intent);
                    }
                });
            }


            else if(i==6){
                final String facebook = list.get(i).getValueAr();
                facebooklayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                   // Uses the fixed profile address inside getInstagramInetend().
                   getInstagramInetend();
                    }
                });
            }
            else if(i==7){
                final String twitter = list.get(i).getValueAr();
                final String title=list.get(i).getNameAr();
                twitterlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(CallCenterActivity.this, WebViewActivity.class);
                        intent.putExtra("url", twitter);
                        intent.putExtra("title", title);
                        startActivity(intent);
                    }
                });
            }
            else if(i==8){
                // The map row opens a fixed location address rather than a list value. A chooser
                // lets the user pick which app shows it.
                maplayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                              Uri.parse("https://www.google.com/maps/place/%D8%A7%D9%84%D9%87%D9%8A%D8%A6%D8%A9+%D8%A7%D9%84%D8%B9%D8%A7%D9%85%D8%A9+%D9%84%D9%84%D8%BA%D8%B0%D8%A7%D8%A1+%D9%88%D8%A7%D9%84%D8%AF%D9%88%D8%A7%D8%A1%E2%80%AD/@24.7719085,46.6731462,17z/data=!4m5!3m4!1s0x3e2efd2d83472b19:0x256c245fffcef6ac!8m2!3d24.7729845!4d46.6736273?hl=ar"));
                        startActivity(Intent.createChooser(intent, "Select an application"));
                    }
                });
            }
        }
        // The container is made visible only after every available row has been bound.
        callcentercontainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(CallCenterContractor.Presenter presenter) {
        // Called from the presenter's constructor, so the view holds its presenter as soon as that
        // presenter exists.
        mpresenter=presenter;
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only a second back, with the drawer shut, finishes the
        // screen.
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            finish();
        }
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Screen switching for the chosen item is left to NavigationMethods; returning true keeps
        // the item shown as selected.
        NavigationMethods.SelectInNavigation(item.getItemId(), this);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.END);

        return true;
    }
    /**
     * Returns a view intent for the given address. If the Facebook app's package is installed and
     * enabled, the address is wrapped in that app's fb: link form so it opens there; otherwise the
     * plain address is kept.
     */
    public Intent getFacebookIntent(String url) {
        PackageManager pm = getPackageManager();
        Uri uri = Uri.parse(url);
        try
        {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled){
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        }
        catch (PackageManager.NameNotFoundException ignored){}
        return new Intent(Intent.ACTION_VIEW, uri);
    }
    public  void getInstagramInetend(){
        String url = "http://instagram.com/_u/saudi_fda";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Pinning the package means the intent can only be handled by the Instagram app.
        i.setPackage("com.instagram.android");

        // If no activity in that package answers, for example because the app is missing, the
        // profile opens as a regular web page instead.
        if (isIntentAvailable(CallCenterActivity.this, i)) {
            startActivity(i);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/saudi_fda/")));
        }
    }
    /**
     * Reports whether at least one activity accepts the intent; MATCH_DEFAULT_ONLY limits the
     * search to activities that accept default-category intents, as startActivity() requires.
     */
    private boolean isIntentAvailable(Context ctx, Intent intent) {
        final PackageManager packageManager = ctx.getPackageManager();
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
