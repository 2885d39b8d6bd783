/*
 * Shows the details of one beauty product, picked by the "PId" string extra, once a presenter has
 * fetched them. onCreate binds the views with the detail container hidden, wires the back arrow,
 * then builds a ServiceBeautyDetailsListPresenter through FactoryInjection, stores it in
 * PresenterCache under TAG and starts it. The presenter answers through one of three view methods.
 * showserviceBeautyDetails fills the text fields from the first list entry and swaps the progress
 * bar for the container. ShowNoData and notconnection hide the progress bar and show a dialog,
 * leaving the container hidden.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.service_beauty_details;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.module.BeautyDetailsModule;
import sa.gov.briterio.apps.util.CustomTextView;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class ElectronicServiceBeautyServiceDetailsResultActivity extends AppCompatActivity implements ServiceBeautyDetailsListContractor.View {
    /**
     * Key under which callpresenter stores the presenter in PresenterCache and then reads it back.
     */
    public static final String TAG = ElectronicServiceBeautyServiceDetailsResultActivity.class.getCanonicalName();

    /**
     * Set either by setPresenter or by callpresenter from the cache; callpresenter calls start on
     * it.
     */
    private ServiceBeautyDetailsListContractor.Presenter mPresenter;

    ImageView backimage;
    /**
     * Product id from the "PId" extra, handed to the presenter as its query string.
     */
    String PId;
    LinearLayout containerlayout;
    ProgressBar progressBar;

    CustomTextView productName;
    CustomTextView productBrand;
    CustomTextView productCategory;
    CustomTextView productCountry;
    CustomTextView quntity;

    CustomTextView productFactory;
    CustomTextView productExporter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_service_details_result);
        // init has to run before callpresenter, since the result callbacks use the views it looks
        // up.
        init();

        backimage = findViewById(R.id.back_id);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // getStringExtra gives null when the extra is absent, and that value is passed on
        // unchanged.
        PId = getIntent().getStringExtra("PId");
        callpresenter(PId);
    }


    /**
     * Looks up the views. The container is hidden so that only the progress bar shows until the
     * presenter answers.
     */
    void init() {
        progressBar = findViewById(R.id.prograss_id);
        containerlayout = findViewById(R.id.container_beauty_details_id);
        containerlayout.setVisibility(View.GONE);


        productName = findViewById(R.id.name_id);
        productBrand = findViewById(R.id.brand_id);
        productCategory = findViewById(R.id.category_id);
        productCountry = findViewById(R.id.made_in_id);
        quntity = findViewById(R.id.quantity_id);

        productFactory = findViewById(R.id.factory_name_id);
        productExporter = findViewById(R.id.exporter_name_id);
    }

    /**
     * Reads only element 0, which the presenter guarantees exists by calling this only with a
     * non-empty list. For each field, an empty string leaves the view empty; any other value is
     * shown as is.
     */
    @Override
    public void showserviceBeautyDetails(List<BeautyDetailsModule> serviceBeautyDetailsModuleList) {



        if (serviceBeautyDetailsModuleList.get(0).getArabicName().equals("")){

            productName.setText("");
        }else {
            productName.setText(serviceBeautyDetailsModuleList.get(0).getArabicName().toString());
        }

        if (serviceBeautyDetailsModuleList.get(0).getBrandName().equals("")){

            productBrand.setText("");
        }else {
            productBrand.setText(serviceBeautyDetailsModuleList.get(0).getBrandName().toString());
        }

        if (serviceBeautyDetailsModuleList.get(0).getCatArabic().equals("")){

            productCategory.setText("");
        }else {
            productCategory.setText(serviceBeautyDetailsModuleList.get(0).getCatArabic().toString());
        }

        if (serviceBeautyDetailsModuleList.get(0).getCounrtyAr().equals("")){

            productCountry.setText("");
        }else {
            productCountry.setText(serviceBeautyDetailsModuleList.get(0).getCounrtyAr().toString());
        }

        // Quantity is the volume with the unit appended, with no separator, when the unit is
        // non-null and non-empty. For example, volume "250" and unit "ml" give "250ml". Without a
        // unit it shows "250" alone.
        if (serviceBeautyDetailsModuleList.get(0).getPackageVolume().equals("")){

            quntity.setText("");
        }else if (serviceBeautyDetailsModuleList.get(0).getUnitAr()!=null&&!serviceBeautyDetailsModuleList.get(0).getUnitAr().equals("")) {
            quntity.setText(serviceBeautyDetailsModuleList.get(0).getPackageVolume().toString()+serviceBeautyDetailsModuleList.get(0).getUnitAr().toString());

        }else{
            quntity.setText(serviceBeautyDetailsModuleList.get(0).getPackageVolume().toString());
        }



        if (serviceBeautyDetailsModuleList.get(0).getManufacturearabicname().equals("")){

            productFactory.setText("");
        }else {
            productFactory.setText(serviceBeautyDetailsModuleList.get(0).getManufacturearabicname().toString());
        }

        if (serviceBeautyDetailsModuleList.get(0).getListedNameAr().equals("")){

            productExporter.setText("");
        }else {
            productExporter.setText(serviceBeautyDetailsModuleList.get(0).getListedNameAr().toString());
        }


        // The progress bar is swapped for the container only after every field is filled.
        progressBar.setVisibility(View.GONE);
        containerlayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called when the response list is null or empty.
     */
    @Override
    public void ShowNoData() {
        progressBar.setVisibility(View.GONE);
        DialogHelper.showNoProduct(this);
    }

    /**
     * Called when the use case reports an error.
     */
    @Override
    public void notconnection() {
        progressBar.setVisibility(View.GONE);
        DialogHelper.notconnection(this);
    }

    /**
     * Reached through the presenter's attachToView.
     */
    @Override
    public void setPresenter(ServiceBeautyDetailsListContractor.Presenter mpresenter) {
        mPresenter = mpresenter;
    }

    /**
     * Builds a new presenter for this pid and hands it to the cache under TAG. It then reads the
     * cached presenter for TAG back and starts it, and start loads the data.
     */
    void callpresenter(String pid) {
        PresenterCache.getInstance().addPresenter(TAG, new ServiceBeautyDetailsListPresenter(
                FactoryInjection.injectServiceBeautyDetailsRetriveUseCase(this),
                this,
                FactoryInjection.provideUseCaseHandler(), pid
        ));
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = (ServiceBeautyDetailsListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
        mPresenter.start();
    }
}
