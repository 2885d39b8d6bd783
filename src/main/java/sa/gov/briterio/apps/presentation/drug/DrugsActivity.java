/*
 * Builds the drug screen. It puts a news list in one container and a two-tab area in another. The
 * two tab buttons restyle themselves and swap their fragment into the shared tab container.
 * onCreate wires the back image and the buttons, loads the news, opens the org info tab and shows
 * a dialog when the device is offline. The pause, stop and back handlers each tell the news
 * fragment to stopRun.
 */
package sa.gov.briterio.apps.presentation.drug;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.presentation.drug.orginfo.DrugsOrgInfoFragment;
import sa.gov.briterio.apps.presentation.drug.drugs_sideeffect.DrugsSideEffectFragment;
import sa.gov.briterio.apps.presentation.food.news.ListDrugNewsFragment;
import sa.gov.briterio.apps.util.CustomButton;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.NetworkUtils;

public class DrugsActivity extends BaseActivity {
    /**
     * Each fragment is created on first use and kept in its field. Later tab switches reuse that
     * same instance instead of building a new one.
     */
    private DrugsOrgInfoFragment drugsGeneralFragment;
    private ListDrugNewsFragment listDrugNewsFragment;
    private DrugsSideEffectFragment drugs_sideEffect;
    private ImageView backimage;
    private Toolbar toolbar;
    /**
     * orginfobutton opens the org info tab and eblagbutton opens the side-effect tab, whatever
     * their view ids suggest.
     */
    private CustomButton orginfobutton, eblagbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugs);
        backimage = (ImageView) findViewById(R.id.back_id);
        // The back image goes through onBackPressed, so it also stops the news fragment and
        // finishes the activity.
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        orginfobutton = (CustomButton) findViewById(R.id.orginfo_button_id);
        eblagbutton = (CustomButton) findViewById(R.id.food_list_button_id);
        orginfobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrgInfoFrag();
            }
        });
        eblagbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDrugSideFrag();
            }
        });

        // News is loaded first, then org info. addOrgInfoFrag also applies the selected-tab
        // styling, which makes org info the tab shown at start. Both transactions push back-stack
        // entries.
        addNewsFrag();
        addOrgInfoFrag();

        // The check runs after both transactions are queued. It only shows a dialog and does not
        // stop the fragments from loading.
        if(!NetworkUtils.isNetworkConnected(this)) {
            DialogHelper.notconnection(this);
        }

    }


    /**
     * Puts the single news fragment into news_container_id. Each call adds a back-stack entry even
     * when the same instance is already shown.
     */
    public void addNewsFrag() {
        FragmentTransaction fragmentTransaction = getFragmentManager()
                .beginTransaction();
        if (listDrugNewsFragment == null) {
            listDrugNewsFragment = new ListDrugNewsFragment();
        }
        fragmentTransaction.replace(R.id.news_container_id, listDrugNewsFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);

        // When the activity is finishing, commit is skipped and the transaction is dropped.
        if (!isFinishing()) {
            fragmentTransaction.commit();
        }
    }


    public void addOrgInfoFrag() {
        // The chosen tab gets the selected drawable and white text, and the other tab gets the
        // plain drawable and blue text. addDrugSideFrag applies the mirror image of this.
        orginfobutton.setBackgroundResource(R.drawable.drugs_tab_selected);
        eblagbutton.setBackgroundResource(R.drawable.drugs_tab);
        orginfobutton.setTextColor(Color.parseColor("#FFFFFF"));
        eblagbutton.setTextColor(Color.parseColor("#2E9AFE"));
        FragmentTransaction fragmentTransaction = getFragmentManager()
                .beginTransaction();
        if (drugsGeneralFragment == null) {
            drugsGeneralFragment = new DrugsOrgInfoFragment();
        }
        // Org info and side effects share container_id, so replace swaps one tab out for the
        // other.
        fragmentTransaction.replace(R.id.container_id, drugsGeneralFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        if (!isFinishing()) {
            fragmentTransaction.commit();
        }

    }


    /**
     * Same steps as addOrgInfoFrag, but it highlights eblagbutton and shows the side-effect
     * fragment in container_id.
     */
    public void addDrugSideFrag() {
        orginfobutton.setBackgroundResource(R.drawable.drugs_tab);
        eblagbutton.setBackgroundResource(R.drawable.drugs_tab_selected);
        eblagbutton.setTextColor(Color.parseColor("#FFFFFF"));
        orginfobutton.setTextColor(Color.parseColor("#2E9AFE"));

        FragmentTransaction fragmentTransaction = getFragmentManager()
                .beginTransaction();
        if (drugs_sideEffect == null) {
            drugs_sideEffect = new DrugsSideEffectFragment();
        }
        fragmentTransaction.replace(R.id.container_id, drugs_sideEffect);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        if (!isFinishing()) {
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // listDrugNewsFragment is non-null here only because onCreate called addNewsFrag.
        listDrugNewsFragment.stopRun();
    }

    @Override
    protected void onPause() {
        super.onPause();
        listDrugNewsFragment.stopRun();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed may only pop a back-stack entry, but finish() then always closes the
        // activity. A back press therefore never just returns to an earlier tab. Leaving this way
        // triggers stopRun here, then again in onPause and in onStop.
        super.onBackPressed();
        listDrugNewsFragment.stopRun();
        finish();
    }
}
