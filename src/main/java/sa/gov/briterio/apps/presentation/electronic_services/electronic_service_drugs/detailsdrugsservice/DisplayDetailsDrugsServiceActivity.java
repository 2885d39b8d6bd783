/*
 * Lists the drug records handed over by the caller in a vertical RecyclerView. The records arrive
 * as a parcelable list under "serviceDrugsModuleList", together with a "type" string. The activity
 * serves as both context and click listener for DrugsServiceAdapter. When a row is tapped, its
 * registration number, generic name and strength are sent with the type to a details screen.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;

public class DisplayDetailsDrugsServiceActivity extends AppCompatActivity implements DrugsServiceAdapter.MyOnClick {

    List<ServiceDrugsModule> serviceDrugsModuleList;

    RecyclerView drugsdetailsrecycler;

    DrugsServiceAdapter drugsServiceAdapter;
     /**
      * One value for the whole screen. The adapter prints it on every row, and it is forwarded
      * with each tap.
      */
     String type;
     /**
      * Copied from the tapped row just before they are sent as extras.
      */
     private String GenericName, strength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_details_drugs_service);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView close = toolbar.findViewById(R.id.back_id);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        drugsdetailsrecycler = findViewById(R.id.drugs_details_recycle_id);


        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // The caller must put an ArrayList of parcelable ServiceDrugsModule under exactly this
        // key. The adapter uses this list directly for its count and rows.
        serviceDrugsModuleList= intent.getParcelableArrayListExtra("serviceDrugsModuleList");



        drugsServiceAdapter = new DrugsServiceAdapter(type,serviceDrugsModuleList, this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);


        drugsdetailsrecycler.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself when items change.
        drugsdetailsrecycler.setHasFixedSize(true);
        drugsdetailsrecycler.setAdapter(drugsServiceAdapter);

    }

    @Override
    public void onitemclick(ServiceDrugsModule serviceDrugsModule) {
        GenericName = serviceDrugsModule.getGenericX0020Name();
        strength = serviceDrugsModule.getStrengthX0020Value();
        // Opens the details screen from the detailsitemmoredrugs package, not the one in this package
        Intent intent = new Intent(DisplayDetailsDrugsServiceActivity.this,
                sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.DispalyServiceDrugsItemDetailsActivity.class);
        // The registration number and type identify which record the next screen shows. The
        // generic name and strength travel alongside them.
        intent.putExtra("regno", serviceDrugsModule.getRegistrationX0020No());
        intent.putExtra("type", type);
        intent.putExtra("GenericName", GenericName);
        intent.putExtra("strength", strength);
        startActivity(intent);
    }

}
