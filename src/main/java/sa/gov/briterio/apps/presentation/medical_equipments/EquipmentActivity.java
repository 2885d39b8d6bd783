/*
 * Hosts a news list fragment above two tabs that switch one container between
 * EquipmentOrgInfoFragment and EquipmentCenterFragment. onCreate places the news fragment and
 * selects the EquipmentOrgInfoFragment tab. Each tab button restyles both buttons and replaces the
 * container's fragment, creating each fragment once and reusing it on later switches. The news
 * fragment's stopRun is called whenever the screen pauses, stops or is left with back.
 */
package sa.gov.briterio.apps.presentation.medical_equipments;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.presentation.food.news.ListMedicalNewsFragment;
import sa.gov.briterio.apps.presentation.medical_equipments.center.EquipmentCenterFragment;
import sa.gov.briterio.apps.presentation.medical_equipments.equipment_orginfo.EquipmentOrgInfoFragment;
import sa.gov.briterio.apps.util.CustomButton;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.NetworkUtils;

public class EquipmentActivity extends BaseActivity {

    /**
     * Created on the first addNewsFrag call and kept for the activity's life; onPause, onStop and
     * onBackPressed all call into it.
     */
    private ListMedicalNewsFragment listMedicalNewsFragment;
    /**
     * Tab fragments are created lazily and reused, so switching back shows the same instance
     * instead of a new one.
     */
    private EquipmentOrgInfoFragment equipmentGeneralFragment;
    private EquipmentCenterFragment equipmentCenter;
    private CustomButton devicereportbutton ;
    private CustomButton orginfobutton ;
    private ImageView backimage;
    private Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment);

        backimage = (ImageView)findViewById(R.id.back_id);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Routes the toolbar back image through onBackPressed so that it also stops the
                // news fragment.
                onBackPressed();
            }
        });
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        orginfobutton = (CustomButton)findViewById(R.id.orginfo_button_id);
        devicereportbutton =(CustomButton)findViewById(R.id.food_list_button_id);
        orginfobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addOrginfoFragment();

            }
        });
        devicereportbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEquCenter();
            }
        });


        // The buttons must be found before addOrginfoFragment runs, because it restyles them.
        // Calling it here makes that tab the default.
        addNewsFrag();
        addOrginfoFragment();

        //checking network
        if (!NetworkUtils.isNetworkConnected(this)) {
            // show dialog if there is no internet connection
            DialogHelper.notconnection(this);
        }

    }


  public void addNewsFrag(){

      FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();

      if (listMedicalNewsFragment == null) {
          listMedicalNewsFragment = new ListMedicalNewsFragment();
      }
      mFragmentTransaction.replace(R.id.news_container_id, listMedicalNewsFragment);
      mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
      // This transaction is added to the back stack, while the tab switches are not.
      mFragmentTransaction.addToBackStack(null);
      // check if the activity is not finishing then commit the fragment
      if (!isFinishing()) {
          // When the activity is finishing, the transaction is dropped without being committed.
          mFragmentTransaction.commit();
      }
  }






    public void addOrginfoFragment()
    {
        // The chosen tab gets the selected background and white text, and the other gets the plain
        // background and the #FE9A2E text color; addEquCenter mirrors this.
        orginfobutton.setBackgroundResource(R.drawable.equipment_tab_selected);
        devicereportbutton.setBackgroundResource(R.drawable.equipment_tab);
        orginfobutton.setTextColor(Color.parseColor("#FFFFFF"));
        devicereportbutton.setTextColor(Color.parseColor("#FE9A2E"));
        FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();

        if (equipmentGeneralFragment== null) {
            equipmentGeneralFragment = new EquipmentOrgInfoFragment();
        }
        // replace removes whatever tab fragment the container holds, so only one tab fragment is
        // shown at a time.
        mFragmentTransaction.replace(R.id.container_id, equipmentGeneralFragment);
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // check if the activity is not finishing then commit the fragment
        if (!isFinishing()) {
            mFragmentTransaction.commit();
        }
    }

    public void addEquCenter()
    {
        orginfobutton.setBackgroundResource(R.drawable.equipment_tab);
        devicereportbutton.setBackgroundResource(R.drawable.equipment_tab_selected);
        devicereportbutton.setTextColor(Color.parseColor("#FFFFFF"));
        orginfobutton.setTextColor(Color.parseColor("#FE9A2E"));
        FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();

        if (equipmentCenter==null) {
            equipmentCenter = new EquipmentCenterFragment();
        }
        // Uses the same container as the other tab, so this replaces it.
        mFragmentTransaction.replace(R.id.container_id, equipmentCenter);
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // check if the activity is not finishing then commit the fragment
        if (!isFinishing()) {
            mFragmentTransaction.commit();
        }




    }

    @Override
    protected void onStop() {
        super.onStop();
        // listMedicalNewsFragment is set in onCreate, so it is never null here. stopRun runs on both
        // pause and stop and must tolerate repeated calls.
        listMedicalNewsFragment.stopRun();
    }

    @Override
    protected void onPause() {
        super.onPause();
        listMedicalNewsFragment.stopRun();


    }

    @Override
    public void onBackPressed() {
        // The finish call below ends the screen whatever the superclass did, so one back press
        // always leaves it.
        super.onBackPressed();
        listMedicalNewsFragment.stopRun();
        finish();

    }
}
