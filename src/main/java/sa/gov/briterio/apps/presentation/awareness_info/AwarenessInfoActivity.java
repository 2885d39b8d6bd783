/*
 * Loads awareness items through a presenter and shows them as three tabbed lists in a side-drawer
 * screen. onCreate builds the three fragments and registers a presenter in PresenterCache under
 * TAG. It then calls start, whose result reaches showAwarenessInfoList. That method sorts the
 * items by section id into three field lists and passes each list to its fragment as arguments. It
 * then shows the food fragment and wires the three buttons, each of which restyles the buttons and
 * replaces the container's fragment. The drawer opens from the end edge, and back closes it or
 * finishes the activity.
 */
package sa.gov.briterio.apps.presentation.awareness_info;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.NavigationMethods;
import sa.gov.briterio.apps.data.awareness_info.module.AwarenessInfoModule;
import sa.gov.briterio.apps.presentation.awareness_info.drugs.AwarenessInfoDrugsFragment;
import sa.gov.briterio.apps.presentation.awareness_info.food.AwarenessInfoFoodFragment;
import sa.gov.briterio.apps.presentation.awareness_info.medical_equipment.AwarenessInfoEquipmentFragment;
import sa.gov.briterio.apps.util.CustomButton;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.NetworkUtils;
import sa.gov.briterio.apps.util.PresenterCache;

public class AwarenessInfoActivity extends AppCompatActivity
        implements AwarenessInfoListContractor.View, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Key under which this screen's presenter is stored in and read back from PresenterCache.
     */
    public static final String TAG = AwarenessInfoActivity.class.getCanonicalName();
    /**
     * onRequestPermissionsResult compares the incoming request code against this value.
     */
    public static final int REQUEST_WRITE_PERMISSION = 786;
    /**
     * These lists are filled by showAwarenessInfoList and are never cleared. They are created as
     * ArrayList because they are later cast to ArrayList for the argument bundles.
     */
    List<AwarenessInfoModule> foodinfolist=new ArrayList<>();
    List<AwarenessInfoModule> drugsinfolist=new ArrayList<>();
    List<AwarenessInfoModule> equipmentinfilist=new ArrayList<>();
    DrawerLayout drawer;
    CustomButton foodbutton,drugsbutton,equipmentbutton;
    ImageView menuimage,backimage;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Each fragment is created once in onCreate and the same instance is reused on every tab tap.
     */
    AwarenessInfoDrugsFragment awarenessInfoDrugs;
    AwarenessInfoFoodFragment awarenessInfoFood;
    AwarenessInfoEquipmentFragment awarenessInfooMedicalEquipment;
    /**
     * Set from PresenterCache in onCreate; setPresenter can also replace it.
     */
    private AwarenessInfoListContractor.Presenter mPresenter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_awareness_info);




        // Runtime permission requests exist only from API 23 on. onCreate does not wait for the
        // answer, which arrives later in onRequestPermissionsResult.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_PERMISSION);
            }
        }
        menuimage = (ImageView) findViewById(R.id.menu_icon_id);
        // The drawer field is assigned a few lines below, which works because a click can only
        // arrive after onCreate has returned.
        menuimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.menu_icon_id) {
                    if (drawer.isDrawerOpen(Gravity.END)) {
                        drawer.closeDrawer(Gravity.END);
                    } else {
                        drawer.openDrawer(Gravity.END);
                    }
                }
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title keeps the action bar from showing any text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        getSupportActionBar();
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);



        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);

        Menu nav_menu = navigationView.getMenu();
        // Marks the menu item at index 7, the eighth item, as checked. The menu must hold at least
        // eight items for this lookup to work.
        MenuItem nav_AwarenessInfo = nav_menu.getItem(7);

        nav_AwarenessInfo.setChecked(true);
        // The fragments must exist before start is called, because showAwarenessInfoList sets
        // their arguments.
        awarenessInfoDrugs=new AwarenessInfoDrugsFragment();
        awarenessInfooMedicalEquipment=new AwarenessInfoEquipmentFragment();
        awarenessInfoFood=new AwarenessInfoFoodFragment();

        // Every onCreate registers a new presenter bound to this activity instance and then reads
        // it back from the cache.
        PresenterCache.getInstance().addPresenter(TAG,
                new AwarenessInfoListPresenter(
                        FactoryInjection.injectAwarenessInfoRetriveUseCase(this),
                        this,
                        FactoryInjection.provideUseCaseHandler()));

        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = ((AwarenessInfoListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG));
        }

        backimage=(ImageView)findViewById(R.id.back_id);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The buttons are looked up before start because the load result restyles them and
        // attaches their listeners.
        foodbutton=(CustomButton)findViewById(R.id.food_button_id);
        drugsbutton=(CustomButton)findViewById(R.id.drugs_button_id);
        equipmentbutton=(CustomButton)findViewById(R.id.equipment_button_id);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Starts the load. The outcome comes back through showAwarenessInfoList, showNoData or
        // notconnection.
        mPresenter.start();

        // This connectivity check is separate from the load, so a failed load can show the dialog
        // again through notconnection.
        if(!NetworkUtils.isNetworkConnected(AwarenessInfoActivity.this)){
            DialogHelper.notconnection(AwarenessInfoActivity.this);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array means the request was interrupted, so the toast is shown.
        // Otherwise the toast appears unless the code is 786 and the first result is granted. For
        // example, code 786 with the first result denied shows the toast.
        if (grantResults.length > 0) {
            if (!(requestCode==REQUEST_WRITE_PERMISSION && grantResults[0]==PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(AwarenessInfoActivity.this,"PDF need permission",Toast.LENGTH_SHORT).show();
            }
        }else Toast.makeText(AwarenessInfoActivity.this,"PDF need permission",Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Marks food as the selected tab: the selected drawable goes on food, the plain drawable on
     * the other two, and the text colors change to match. It then puts the food fragment in the
     * container.
     */
    public void addAwarenessInfoFood(){

        foodbutton.setBackgroundResource(R.drawable.food_tab_selected);
        drugsbutton.setBackgroundResource(R.drawable.food_tab);
        equipmentbutton.setBackgroundResource(R.drawable.food_tab);
        foodbutton.setTextColor(Color.parseColor("#FFFFFF"));
        drugsbutton.setTextColor(Color.parseColor("#33cc33"));
        equipmentbutton.setTextColor(Color.parseColor("#33cc33"));
        FragmentManager fm= getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.container_id, awarenessInfoFood);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Every tap adds a back-stack entry, but onBackPressed finishes the activity instead of
        // popping these entries.
        fragmentTransaction.addToBackStack(null);
        // The transaction is not committed once the activity is finishing.
        if (!isFinishing()) {
            fragmentTransaction.commit();
        }
    }
    /**
     * Same steps as addAwarenessInfoFood, using the drugs drawables and the drugs fragment.
     */
    public void addAwarenessInfoDrugs(){
        foodbutton.setBackgroundResource(R.drawable.drugs_tab);
        drugsbutton.setBackgroundResource(R.drawable.drugs_tab_selected);
        equipmentbutton.setBackgroundResource(R.drawable.drugs_tab);
        foodbutton.setTextColor(Color.parseColor("#2E9AFE"));
        drugsbutton.setTextColor(Color.parseColor("#FFFFFF"));
        equipmentbutton.setTextColor(Color.parseColor("#2E9AFE"));

        FragmentManager fm= getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.container_id, awarenessInfoDrugs);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        if (!isFinishing()) {
            fragmentTransaction.commit();
        }
    }
    /**
     * Same steps as addAwarenessInfoFood, using the equipment drawables and the equipment
     * fragment.
     */
    public void addAwarenessInfooMedicalEquipment(){
        foodbutton.setBackgroundResource(R.drawable.equipment_tab);
        drugsbutton.setBackgroundResource(R.drawable.equipment_tab);
        equipmentbutton.setBackgroundResource(R.drawable.equipment_tab_selected);
        foodbutton.setTextColor(Color.parseColor("#FA8258"));
        drugsbutton.setTextColor(Color.parseColor("#FA8258"));
        equipmentbutton.setTextColor(Color.parseColor("#FFFFFF"));

        FragmentManager fm= getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.container_id, awarenessInfooMedicalEquipment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        if (!isFinishing()) {
            fragmentTransaction.commit();

        }
    }

    @Override
    public void showAwarenessInfoList(List<AwarenessInfoModule> awarenessInfolist) {

        // Sorts the items by section id: 2 goes to food, 3 to drugs and 4 to equipment, and any
        // other id is dropped. For example, ids [2, 3, 2, 5] give two food items, one drugs item
        // and no equipment items.
        for(int i=0;i<awarenessInfolist.size();i++){

            if(awarenessInfolist.get(i).getSectionId()==2){
                foodinfolist.add(awarenessInfolist.get(i));
            }
            else if(awarenessInfolist.get(i).getSectionId()==3){
                drugsinfolist.add(awarenessInfolist.get(i));
            }
            else if(awarenessInfolist.get(i).getSectionId()==4){
                equipmentinfilist.add(awarenessInfolist.get(i));
            }

        }


        // Each fragment gets its own bundle, and all three are set before addAwarenessInfoFood
        // commits the first fragment.
        Bundle args = new Bundle();
        args.putParcelableArrayList("foodlist", (ArrayList)foodinfolist);
        awarenessInfoFood.setArguments(args);

        args = new Bundle();
        args.putParcelableArrayList("drugslist", (ArrayList)drugsinfolist);
        awarenessInfoDrugs.setArguments(args);

        args = new Bundle();
        args.putParcelableArrayList("equipmentlist", (ArrayList)equipmentinfilist);
        awarenessInfooMedicalEquipment.setArguments(args);


        // Food is shown by default. The button listeners are attached only here, so taps before a
        // successful load do nothing.
        addAwarenessInfoFood();
        foodbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAwarenessInfoFood();
            }
        });
        drugsbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAwarenessInfoDrugs();
            }
        });
        equipmentbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAwarenessInfooMedicalEquipment();
            }
        });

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

    @Override
    public void setPresenter(AwarenessInfoListContractor.Presenter presenter) {
        mPresenter = presenter;

    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed. Otherwise the activity finishes without popping any fragment
        // back-stack entries.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Navigation is handed to NavigationMethods with the item id, and then the drawer closes.
        // Returning true marks the tapped item as selected.
        NavigationMethods.SelectInNavigation(id, this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.END);

        return true;
    }
}
