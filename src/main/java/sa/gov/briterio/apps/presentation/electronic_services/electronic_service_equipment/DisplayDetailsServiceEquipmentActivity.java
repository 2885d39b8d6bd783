/*
 * Shows equipment search results as a vertical list and opens a detail screen for the tapped
 * entry. onCreate takes the result list from the launching intent under the key
 * "serviceEquipmentModuleList" and hands it to EquipmentSearchResultAdapter, with this activity as
 * the adapter's click callback. A tap reaches onitemclick, which sends only the chosen record,
 * under the same key, to DisplayMoreDetailsServiceEquipmentActivity.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_equipment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;

public class DisplayDetailsServiceEquipmentActivity extends AppCompatActivity implements EquipmentSearchResultAdapter.MyOnClick {
    RecyclerView recyclerView;

    EquipmentSearchResultAdapter myadapter;
    List<ServiceEquipmentModule> serviceEquipmentModuleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_service_devices_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView back = toolbar.findViewById(R.id.back_id);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // ElectronicServiceEquipment.showserviceEquipmentList fills this extra. The adapter reads
        // the list's size and elements directly, so the extra must be present.
        serviceEquipmentModuleList = getIntent().getParcelableArrayListExtra("serviceEquipmentModuleList");
        recyclerView = (RecyclerView) findViewById(R.id.devices_search_result_id);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        myadapter = new EquipmentSearchResultAdapter(serviceEquipmentModuleList, this, this);
        recyclerView.setAdapter(myadapter);
    }

    @Override
    public void onitemclick(ServiceEquipmentModule serviceEquipmentModule) {
        // Wraps the tapped record in a one-element list because the detail activity reads a
        // parcelable list under the same key and shows only its element 0.
        List<ServiceEquipmentModule> selectedList = new ArrayList<>();
        selectedList.add(serviceEquipmentModule);
        Intent i = new Intent(this, DisplayMoreDetailsServiceEquipmentActivity.class);
        // The cast holds because selectedList is created as an ArrayList just
        // above.
        i.putParcelableArrayListExtra("serviceEquipmentModuleList", (ArrayList<? extends Parcelable>) selectedList);
        startActivity(i);
    }
}
