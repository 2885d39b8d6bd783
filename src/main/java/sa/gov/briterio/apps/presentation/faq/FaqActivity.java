/*
 * Hosts the FAQ screen: an end-side navigation drawer, a toolbar with a back icon, and three tab
 * buttons that swap the food, drugs and equipment FAQ fragments into one container. onCreate finds
 * the views, creates the three fragments once and shows the food tab. onResume attaches the tab
 * click listeners, so the tabs respond only once the activity has resumed. Each tab method
 * restyles all three buttons and replaces the container's fragment. The back key and drawer item
 * selection close the drawer when it is open.
 */
package sa.gov.briterio.apps.presentation.faq;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.base.NavigationMethods;
import sa.gov.briterio.apps.presentation.faq.faq_drugs.FaqDrugsFragment;
import sa.gov.briterio.apps.presentation.faq.faq_equipment.FaqEquipmentFragment;
import sa.gov.briterio.apps.presentation.faq.faq_food.FaqFoodFragment;
import sa.gov.briterio.apps.util.CustomButton;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.NetworkUtils;

public class FaqActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Tapping this icon toggles the drawer open or closed.
     */
    ImageView menuimage ;

    CustomButton foodbutton;
    CustomButton drugsbutton;
    CustomButton equipmentbutton;
    FaqFoodFragment faqFoodFragment;
    FaqEquipmentFragment faqEquipmentFragment;
    FaqDrugsFragment faqDrugsFragment;

    /**
     * Assigned in onCreate after the menu icon listener is set; the listener only reads it on a
     * click, by which time it is assigned.
     */
    DrawerLayout drawer ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        menuimage = (ImageView)findViewById(R.id.menu_icon_id);
        menuimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (view.getId() == R.id.menu_icon_id) {
                    // The drawer is attached to the end edge, so every open, close and state check
                    // in this class uses Gravity.END.
                    if (drawer.isDrawerOpen(Gravity.END)) {
                        drawer.closeDrawer(Gravity.END);
                    } else {
                        drawer.openDrawer(Gravity.END);
                    }
                }

            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // An empty title keeps the toolbar from showing a text title.
        toolbar.setTitle("");

        setSupportActionBar(toolbar);

        getSupportActionBar();


        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);


        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list leaves the menu icons in their own colours instead of applying one tint
        // to all of them.
        navigationView.setItemIconTintList(null);
        // Marks the menu item at index 7, counting from zero in menu order, as checked when this
        // screen opens.
        navigationView.getMenu().getItem(7).setChecked(true);

        ImageView back_id = (ImageView)toolbar.findViewById(R.id.back_id);
        back_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon ends the activity directly, without the drawer check that
                // onBackPressed does.
                finish();
            }
        });

        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar1);

        // Each fragment is created once and reused, so every tab switch puts the same instance
        // back into the container.
        faqDrugsFragment = new FaqDrugsFragment();
        faqEquipmentFragment = new FaqEquipmentFragment();
        faqFoodFragment = new FaqFoodFragment();

        foodbutton= (CustomButton)findViewById(R.id.food_button_id);
        drugsbutton= (CustomButton) findViewById(R.id.drugs_button_id);
        equipmentbutton = (CustomButton) findViewById(R.id.equipment_button_id);


        // Food is the tab shown first; the network check runs after its transaction, and with no
        // connection DialogHelper.notconnection is called with this activity.
        addfaqFoodFragment();
        if (!NetworkUtils.isNetworkConnected(this)) {
            DialogHelper.notconnection(this);
        }
    }

    /**
     * Selects the food tab: the food button gets the selected background and white text, and the
     * other two get the unselected food background and green text. The food fragment then replaces
     * whatever is in container_id.
     */
    void addfaqFoodFragment(){

        foodbutton.setBackgroundResource(R.drawable.food_tab_selected);
        drugsbutton.setBackgroundResource(R.drawable.food_tab);
        equipmentbutton.setBackgroundResource(R.drawable.food_tab);

        foodbutton.setTextColor(Color.parseColor("#FFFFFF"));
        drugsbutton.setTextColor(Color.parseColor("#33cc33"));
        equipmentbutton.setTextColor(Color.parseColor("#33cc33"));

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container_id, faqFoodFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Each tab switch adds a back-stack entry, but onBackPressed finishes the activity rather
        // than popping these entries.
        fragmentTransaction.addToBackStack(null);
        // The transaction is committed only when the activity is not finishing; otherwise it is
        // dropped, while the button styling above has already been applied.
        if(!isFinishing()) {
            fragmentTransaction.commit();
        }
    }

    /**
     * Same steps as addfaqFoodFragment with the drugs scheme: drugs backgrounds, blue text on the
     * unselected tabs and white text on the drugs tab.
     */
    void addfaqDrugsFragment(){
        foodbutton.setBackgroundResource(R.drawable.drugs_tab);
        drugsbutton.setBackgroundResource(R.drawable.drugs_tab_selected);
        equipmentbutton.setBackgroundResource(R.drawable.drugs_tab);

        foodbutton.setTextColor(Color.parseColor("#2E9AFE"));
        drugsbutton.setTextColor(Color.parseColor("#FFFFFF"));
        equipmentbutton.setTextColor(Color.parseColor("#2E9AFE"));

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container_id, faqDrugsFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        if(!isFinishing()) {
            fragmentTransaction.commit();
        }
    }

    /**
     * Same steps as addfaqFoodFragment with the equipment scheme: equipment backgrounds, orange
     * text on the unselected tabs and white text on the equipment tab.
     */
    void addfaqEquipmentFragment(){

        foodbutton.setBackgroundResource(R.drawable.equipment_tab);
        drugsbutton.setBackgroundResource(R.drawable.equipment_tab);
        equipmentbutton.setBackgroundResource(R.drawable.equipment_tab_selected);

        foodbutton.setTextColor(Color.parseColor("#FA8258"));
        drugsbutton.setTextColor(Color.parseColor("#FA8258"));
        equipmentbutton.setTextColor(Color.parseColor("#FFFFFF"));

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container_id, faqEquipmentFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        if(!isFinishing()) {
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These listeners are created again on every resume, and each one replaces the previous
        // listener on the same button.
        foodbutton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addfaqFoodFragment();

            }
        });

        drugsbutton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addfaqDrugsFragment();

            }
        });


        equipmentbutton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addfaqEquipmentFragment();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Looks the drawer up again instead of using the field; both refer to drawer_layout.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            // With the drawer closed, back ends the activity instead of stepping back through the
            // tab fragments.
            finish();
        }
    }



    @Override
    public boolean onNavigationItemSelected(MenuItem item) {



        int id = item.getItemId();

        // NavigationMethods handles the chosen item id, with this activity as context, before the
        // drawer is closed.
        NavigationMethods.SelectInNavigation(id, this);
        //Closing drawer on item click
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        drawer.closeDrawer(Gravity.END);


        // Returning true shows the tapped item as selected in the navigation view.
        return true;
    }

}
