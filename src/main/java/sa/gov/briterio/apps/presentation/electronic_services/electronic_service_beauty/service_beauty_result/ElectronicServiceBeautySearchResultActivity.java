/*
 * Lists beauty product search results received as the "beautyModuleList" parcelable extra, using
 * BeautySearchResultAdapter. A tap on a result opens
 * ElectronicServiceBeautyServiceDetailsResultActivity with the product's notification id as the
 * "PId" extra. The back arrow simply calls onBackPressed.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.service_beauty_result;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module.BeautyModule;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.service_beauty_details.ElectronicServiceBeautyServiceDetailsResultActivity;

public class ElectronicServiceBeautySearchResultActivity extends AppCompatActivity implements BeautySearchResultAdapter.MyOnClick {

    RecyclerView beautyRecycle;
    List<BeautyModule> beautyModuleList;
    BeautySearchResultAdapter myadapter;
    ImageView backimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_service_beauty_search_result);


        backimage = findViewById(R.id.back_id);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Read directly from the launching intent; the list is shown as given, with no filtering
        // or sorting.
        beautyModuleList = getIntent().getParcelableArrayListExtra("beautyModuleList");

        beautyRecycle = findViewById(R.id.beauty_recycle_id);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        beautyRecycle.setLayoutManager(layoutManager);
        // Declares that the RecyclerView's size does not change when items change, which lets it
        // skip relayout.
        beautyRecycle.setHasFixedSize(true);

        // The activity acts as both the context and the click callback.
        myadapter = new BeautySearchResultAdapter(beautyModuleList, this,this);
        beautyRecycle.setAdapter(myadapter);

    }

    @Override
    public void onitemclick(BeautyModule beautyModule) {
        Intent intent = new Intent(this, ElectronicServiceBeautyServiceDetailsResultActivity.class);

        // The details screen reads this string extra under the same "PId" key and sends it as the
        // presenter's query.
        intent.putExtra("PId", beautyModule.getProductNotificationId().toString());

        startActivity(intent);
    }
}
