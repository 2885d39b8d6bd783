/*
 * Fills a detail screen with the fields of one equipment record. onCreate reads the parcelable
 * list sent by DisplayDetailsServiceEquipmentActivity and calls init to bind the seven text views.
 * It then copies getters of the list's first element into those views. Only element 0 is shown,
 * which matches the one-element list that activity sends.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_equipment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;
import sa.gov.briterio.apps.util.CustomTextView;

public class DisplayMoreDetailsServiceEquipmentActivity extends AppCompatActivity {

    List<ServiceEquipmentModule> serviceEquipmentModuleList;
    /**
     * One view per displayed field. All of them stay null until init runs.
     */
    CustomTextView productnametext, productfactorytext, marketdatetext, usertext, locatontext, phonetext, productnumbertext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_more_details_service_equipment);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView back = toolbar.findViewById(R.id.back_id);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        serviceEquipmentModuleList = getIntent().getParcelableArrayListExtra("serviceEquipmentModuleList");
        // init must run before the setText calls below, since it assigns every field they use.
        init();
        productnametext.setText(serviceEquipmentModuleList.get(0).getProductName());
        // The views and getters don't pair by name. The factory view gets the authorized
        // representative's name, the market-date view gets getMDMAExpiryDate, and the user view
        // gets the manufacturer's name.
        productfactorytext.setText(serviceEquipmentModuleList.get(0).getAuthorizedRepresentationName());
        marketdatetext.setText(serviceEquipmentModuleList.get(0).getMDMAExpiryDate());
        usertext.setText(serviceEquipmentModuleList.get(0).getManufacturerName());
        phonetext.setText(serviceEquipmentModuleList.get(0).getAuthorizedRepresentationPhonenumber());
        locatontext.setText(serviceEquipmentModuleList.get(0).getAuthorizedRepresentationAddress());
        productnumbertext.setText(serviceEquipmentModuleList.get(0).getMDMAListingNumber());
    }

    void init() {
        productnametext = findViewById(R.id.product_name_id);
        productfactorytext = findViewById(R.id.product_factory_id);
        marketdatetext = findViewById(R.id.market_date_id);
        usertext = findViewById(R.id.user_id);
        phonetext = findViewById(R.id.phone_id);
        locatontext = findViewById(R.id.location_id);
        productnumbertext = findViewById(R.id.product_number_id);
    }
}
