/*
 * Shows one drug's details in two tabs, product details and replacement drugs, by swapping a
 * fragment inside the container view. onCreate reads type, regno, GenericName and strength from
 * the launching intent. It hands type and regno to a DisplayServiceDrugsProduct and GenericName,
 * strength and type to a ServiceDrugsReplacementFragment, then opens the product tab. Both
 * fragments are built once and reused, so each tab switch puts the same instance, with its stored
 * arguments, back into the container. Tab clicks are wired in onResume, after onCreate has looked
 * up both buttons.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsproductdetails.DisplayServiceDrugsProduct;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsproductdetails.ServiceDrugsItemDetailsListContractor;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsreplacement.ServiceDrugsReplacementFragment;
import sa.gov.briterio.apps.util.CustomButton;

public class DispalyServiceDrugsItemDetailsActivity extends AppCompatActivity {
    /**
     * DisplayServiceDrugsProduct uses this value as the key when it adds a newly built presenter
     * to PresenterCache.
     */
    public static final String TAG = DispalyServiceDrugsItemDetailsActivity.class.getCanonicalName();
    ServiceDrugsReplacementFragment serviceDrugsReplacementFragment;
    DisplayServiceDrugsProduct displayServiceDrugsProduct;
    CustomButton repalcementbutton;
    CustomButton productbutton;
    String type;
    String regno;
    String GenericName;
    String strength;
    private ServiceDrugsItemDetailsListContractor.Presenter mpresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dispaly_service_drugs_item_details);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageView bact_button = (ImageView) toolbar.findViewById(R.id.back_id);
        bact_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        regno = intent.getStringExtra("regno");
        GenericName = intent.getStringExtra("GenericName");
        strength = intent.getStringExtra("strength");

        // The product fragment gets only type and regno, the two values its presenter sends with
        // the details request.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("regno", regno);

        // The replacement fragment gets its own bundle of GenericName, strength and type; an extra
        // the intent lacks is stored as null.
        Bundle bundle1 = new Bundle();
        bundle1.putString("GenericName", GenericName);
        bundle1.putString("strength", strength);
        bundle1.putString("type", type);
        serviceDrugsReplacementFragment = new ServiceDrugsReplacementFragment();
        serviceDrugsReplacementFragment.setArguments(bundle1);

        displayServiceDrugsProduct = new DisplayServiceDrugsProduct();
        displayServiceDrugsProduct.setArguments(bundle);
        // Both buttons must be looked up before addDisplayFrag, which restyles them, and before
        // onResume, which attaches their click listeners.
        productbutton = (CustomButton) findViewById(R.id.product_button_id);
        repalcementbutton = (CustomButton) findViewById(R.id.replacement_button_id);
        // The activity always opens on the product tab.
        addDisplayFrag();


    }

    /**
     * Marks the product tab as selected and the other as plain, then replaces whatever fragment
     * the container holds with the product fragment. The selected tab gets the drugs_tab_selected
     * background and white text, and the other tab gets drugs_tab with #2E9AFE text.
     */
    public void addDisplayFrag() {
        productbutton.setBackgroundResource(R.drawable.drugs_tab_selected);
        repalcementbutton.setBackgroundResource(R.drawable.drugs_tab);
        productbutton.setTextColor(Color.parseColor("#FFFFFF"));
        repalcementbutton.setTextColor(Color.parseColor("#2E9AFE"));
        FragmentManager manager = getFragmentManager();
        FragmentTransaction tran = manager.beginTransaction();
        tran.replace(R.id.container_id, displayServiceDrugsProduct);
        tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Skips the commit while the activity is finishing, so no fragment is added to a closing
        // activity; the button styling above is still applied.
        if (!isFinishing())
        tran.commit();
    }

    /**
     * Mirror of addDisplayFrag: selects the replacement tab and puts the replacement fragment in
     * the container.
     */
    public void addDrugReplaceFrag() {
        productbutton.setBackgroundResource(R.drawable.drugs_tab);
        repalcementbutton.setBackgroundResource(R.drawable.drugs_tab_selected);
        repalcementbutton.setTextColor(Color.parseColor("#FFFFFF"));
        productbutton.setTextColor(Color.parseColor("#2E9AFE"));
        FragmentManager manager = getFragmentManager();
        FragmentTransaction tran = manager.beginTransaction();
        tran.replace(R.id.container_id, serviceDrugsReplacementFragment);
        tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (!isFinishing())
        tran.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are set again on every resume; each call replaces the button's previous
        // listener, so each button keeps exactly one.
        productbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDisplayFrag();
            }
        });
        repalcementbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDrugReplaceFrag();
            }
        });

    }

}
