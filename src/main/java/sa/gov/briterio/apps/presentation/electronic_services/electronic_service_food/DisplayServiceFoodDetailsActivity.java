/*
 * Lists the food products found for one search and opens the detail screen for the tapped one.
 * onCreate reads the result list from the intent and sets up a vertical RecyclerView with
 * FoodSearchResultAdapter. It passes this activity as the click listener, so taps come back
 * through onitemclick.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_food;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;
import sa.gov.briterio.apps.util.CustomTextView;

public class DisplayServiceFoodDetailsActivity extends AppCompatActivity implements FoodSearchResultAdapter.MyOnClick{
    LinearLayout productcontainer;
    CustomTextView productnametext;
    CustomTextView productfactorytext;
    List<ServiceFoodModule> serviceFoodModuleList;
    RecyclerView recyclerView;
    FoodSearchResultAdapter myadapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diplay_service_food_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageView goback = (ImageView) toolbar.findViewById(R.id.back_id);

        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This is the same key that ElectronicServiceFood uses when it starts this screen with the
        // presenter's non-empty result list.
        serviceFoodModuleList = getIntent().getParcelableArrayListExtra("serviceFoodModuleList");
        recyclerView = (RecyclerView) findViewById(R.id.food_search_result_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The activity serves both as the adapter's context and as its click callback.
        myadapter = new FoodSearchResultAdapter(this.serviceFoodModuleList, this,this);

        recyclerView.setAdapter(myadapter);

    }

    @Override
    public void onitemclick(ServiceFoodModule serviceFoodModule) {
        // The tapped product is wrapped in a new one-item ArrayList because the detail screen
        // reads a list under the same key and displays index 0. The cast holds because the list
        // really is an ArrayList.
        List<ServiceFoodModule> list = new ArrayList<>();
        list.add(serviceFoodModule);
        Intent intent = new Intent(DisplayServiceFoodDetailsActivity.this, DisplayMoreDetailsFoodServiceActivity.class);
        intent.putParcelableArrayListExtra("serviceFoodModuleList", (ArrayList<? extends Parcelable>) list);
        startActivity(intent);
    }
}
