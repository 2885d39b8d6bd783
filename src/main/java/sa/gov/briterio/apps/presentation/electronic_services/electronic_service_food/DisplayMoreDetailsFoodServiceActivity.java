/*
 * Shows the full attributes of one food product passed in through the launching intent. onCreate
 * reads the parcelable list, binds the text views through init, then fills each view from the
 * list's first entry. init must run before the setText calls because the fields stay null until
 * then.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_food;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;
import sa.gov.briterio.apps.util.CustomTextView;

public class DisplayMoreDetailsFoodServiceActivity extends AppCompatActivity {
    CustomTextView brandtext;
    CustomTextView madeintext;
    CustomTextView typetext;
    CustomTextView periodtext;
    CustomTextView degreetext;
    CustomTextView usewaytext;
    CustomTextView agetext;
    CustomTextView wighettext;
    CustomTextView wighetunit;
    CustomTextView alarmtext;
    List<ServiceFoodModule> serviceFoodModuleList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_more_details_food_service);
        Toolbar toolbar=findViewById(R.id.toolbar);
        ImageView goback= (ImageView) toolbar.findViewById(R.id.back_id);
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The list arrives under the key "serviceFoodModuleList". The results screen puts a
        // one-item list there, so index 0 is the tapped product, and any further items would not
        // be shown.
        serviceFoodModuleList=getIntent().getParcelableArrayListExtra("serviceFoodModuleList");
        init();
        brandtext.setText(serviceFoodModuleList.get(0).getTradeName());
        madeintext.setText(serviceFoodModuleList.get(0).getOrginCountry());
        typetext.setText(serviceFoodModuleList.get(0).getPackagingTypes());
        periodtext.setText(serviceFoodModuleList.get(0).getShelfLife());
        degreetext.setText(serviceFoodModuleList.get(0).getStorageTemperatures());
        usewaytext.setText(serviceFoodModuleList.get(0).getUsageMethods());
        agetext.setText(serviceFoodModuleList.get(0).getAgeGroups());
        // The weight is converted with String.valueOf, so setText receives text whatever type the
        // getter returns.
        wighettext.setText(String.valueOf(serviceFoodModuleList.get(0).getItemWeight()));
        wighetunit.setText(serviceFoodModuleList.get(0).getItemWeightUnit());
        // An empty warnings string shows the not_exist resource text instead of a blank field; any
        // non-empty value is shown as given.
        if (serviceFoodModuleList.get(0).getWarnings().equals("")){
            alarmtext.setText(R.string.not_exist);
        }
        else {
            alarmtext.setText(serviceFoodModuleList.get(0).getWarnings());
        }
    }

    /**
     * Looks up each detail view by id in the layout, so it has to run after setContentView.
     */
    void init(){
        brandtext=findViewById(R.id.brand_id);
        madeintext=findViewById(R.id.made_in_id);
        typetext=findViewById(R.id.type_id);
        periodtext=findViewById(R.id.product_period_id);
        degreetext=findViewById(R.id.tempreture_degree_id);
        usewaytext=findViewById(R.id.use_way_id);
        agetext=findViewById(R.id.age_avarege_id);
        wighettext=findViewById(R.id.weghit_id);
        wighetunit=findViewById(R.id.weghit_unit_id);
        alarmtext=findViewById(R.id.alarm_id);
    }
}
