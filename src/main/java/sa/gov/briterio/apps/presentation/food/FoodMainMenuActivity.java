/*
 * Hosts the food section as a screen with two tab buttons that swap one shared container between
 * an organization-info fragment and a food-list fragment, plus a separate container that always
 * holds a news fragment. Each fragment is created on first use and kept in a field, so later tab
 * switches reuse the same instance. onCreate adds the news fragment and opens the
 * organization-info tab, then shows a no-connection dialog if the network is down, without
 * stopping the fragments from loading. Whenever the screen is paused, stopped or left with back,
 * the news fragment is told to stop its run.
 */
package sa.gov.briterio.apps.presentation.food;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.presentation.food.foodorginfo.FoodOrganizationInfoFragment;
import sa.gov.briterio.apps.presentation.food.foodlist.ListFoodFragment;
import sa.gov.briterio.apps.presentation.food.news.ListFoodNewsFragment;
import sa.gov.briterio.apps.util.CustomButton;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.NetworkUtils;

public class FoodMainMenuActivity extends BaseActivity{

    private CustomButton orginfobutton;
    private CustomButton foodlistbutton;
    private FoodOrganizationInfoFragment foodGeneralFragment;
    private Toolbar toolbar;
    private ImageView backimage;

    private ListFoodFragment listFoodFragment;
    private ListFoodNewsFragment listFoodNewsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_main_menu);
        backimage= (ImageView) findViewById(R.id.back_id);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
        toolbar= (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        orginfobutton = (CustomButton) findViewById(R.id.orginfo_button_id);
        foodlistbutton = (CustomButton) findViewById(R.id.food_list_button_id);
        orginfobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrgInfoFrag();

            }
        });
        foodlistbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                addFoodFrag();

            }
        });

        // The news fragment must be added here because onPause, onStop and onBackPressed call it
        // without a null check.
        addNewsFrag();
        addOrgInfoFrag();


        if (!NetworkUtils.isNetworkConnected(this)) {
            DialogHelper.notconnection(this);

        }
    }
    public void addNewsFrag() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (listFoodNewsFragment==null)

            listFoodNewsFragment =new ListFoodNewsFragment();
        fragmentTransaction.replace(R.id.news_container_id,listFoodNewsFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Each tab switch goes onto the fragment back stack, but onBackPressed finishes the
        // activity right after the first pop, so back does not walk through earlier tabs.
        fragmentTransaction.addToBackStack(null);
        // The commit is skipped while the activity is finishing, since the transaction would apply
        // to a screen being torn down.
        if (!this.isFinishing())
            fragmentTransaction.commit();
    }

    public void addOrgInfoFrag() {
        // The selected tab gets the food_tab_selected background and white text, and the other tab
        // gets food_tab with the #33cc33 text color; addFoodFrag applies the mirror image.
        orginfobutton.setBackgroundResource(R.drawable.food_tab_selected);
        foodlistbutton.setBackgroundResource(R.drawable.food_tab);
        foodlistbutton.setTextColor(Color.parseColor("#33cc33"));
        orginfobutton.setTextColor(Color.parseColor("#FFFFFF"));
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (foodGeneralFragment==null)

            foodGeneralFragment =new FoodOrganizationInfoFragment();
        fragmentTransaction.replace(R.id.container_id,foodGeneralFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        if (!this.isFinishing())
            fragmentTransaction.commit();
    }

    public void addFoodFrag() {
        orginfobutton.setBackgroundResource(R.drawable.food_tab);
        foodlistbutton.setBackgroundResource(R.drawable.food_tab_selected);
        orginfobutton.setTextColor(Color.parseColor("#33cc33"));
        foodlistbutton.setTextColor(Color.parseColor("#FFFFFF"));
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (listFoodFragment==null)

            listFoodFragment =new ListFoodFragment();
        fragmentTransaction.replace(R.id.container_id,listFoodFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        if (!this.isFinishing())
            fragmentTransaction.commit();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // onStop follows onPause, so on a normal exit stopRun reaches the fragment twice and must
        // tolerate repeat calls.
        listFoodNewsFragment.stopRun();
    }

    @Override
    protected void onPause() {
        super.onPause();
        listFoodNewsFragment.stopRun();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        listFoodNewsFragment.stopRun();
        finish();
    }
}
