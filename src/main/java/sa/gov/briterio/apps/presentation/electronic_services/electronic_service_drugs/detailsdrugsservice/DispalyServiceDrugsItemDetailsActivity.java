/*
 * Shows the details of one drug record. onCreate inflates the layout, looks up the text views,
 * reads the "type" and "regno" extras and builds a presenter with them, which it stores in
 * PresenterCache under TAG and then reads back into mpresenter. onStart calls the presenter's
 * start, which runs the load. Results come back through the View callbacks: the list fills the
 * fields, and an error opens a dialog. mpresenter must be set before onStart, because onStart
 * calls it without a null check.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;
import sa.gov.briterio.apps.util.CustomTextView;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class DispalyServiceDrugsItemDetailsActivity extends AppCompatActivity implements ServiceDrugsItemDetailsListContractor.View {

    /**
     * Key for this screen's presenter in PresenterCache. It is the canonical class name, so it is
     * distinct from the keys of other classes.
     */
    public static final String TAG = DispalyServiceDrugsItemDetailsActivity.class.getCanonicalName();

    @Override
    public void ShowNoData() {

    }

    @Override
    public void notconnection() {
        // The presenter calls this from its error callback, so every load failure ends in this
        // dialog.
        DialogHelper.notconnection(this);
    }

    /**
     * Set in onCreate from PresenterCache. setPresenter can replace it later.
     */
    private ServiceDrugsItemDetailsListContractor.Presenter mpresenter;


    CustomTextView pricetext, recordnumtext, marketnametext, scientistnametext, consentrationtext, shapetext,usewaytext, sizetext, sizeunittext, containertypetext, timetext;
    LinearLayout containerLayout;
    /**
     * Read from the launching intent and passed to the presenter, which sends them as request
     * values for the record to load.
     */
    String regno,type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispaly_service_drugs_item_details);
        // init has to run after setContentView, because findViewById searches the layout inflated
        // there.
        init();

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView close = toolbar.findViewById(R.id.back_id);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent  = getIntent();
        type = intent.getStringExtra("type");
        regno = intent.getStringExtra("regno");

        // Each call of onCreate builds a new presenter bound to this activity instance and the
        // current extras, and hands it to the cache under TAG.
        PresenterCache.getInstance().addPresenter(TAG, new ServiceDrugsItemDetailsListPresenter(FactoryInjection.injectServiceDrugsItemDetailsRetriveUseCase(this), this, FactoryInjection.provideUseCaseHandler(),type,regno));

        // The cast runs only when the cache returns a presenter. Otherwise mpresenter keeps its
        // earlier value.
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mpresenter = (ServiceDrugsItemDetailsListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
    }

    void init()
    {
        pricetext = findViewById(R.id.price_id);
        recordnumtext = findViewById(R.id.recordnum_id);
        marketnametext = findViewById(R.id.market_name_id);
        scientistnametext = findViewById(R.id.scientist_name_id);
        consentrationtext = findViewById(R.id.consentation_id);
        shapetext = findViewById(R.id.shape_item_id);
        usewaytext = findViewById(R.id.use_way_id);
        sizetext = findViewById(R.id.size_id);
        sizeunittext = findViewById(R.id.size_unit_id);
        containertypetext = findViewById(R.id.container_type_id);
        timetext = findViewById(R.id.time_id);
        containerLayout = findViewById(R.id.information_container_id);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the request. The presenter's start calls loadDrugsItemDetailsservice(true, true).
        mpresenter.start();
    }

    @Override
    public void showserviceDrugsItemDetailsList(List<ServiceDrugsItemDetailsModule> serviceDrugsItemDetailsModuleList) {
            // Only the element at index 0 is shown. Any further elements in the list are ignored.
            pricetext.setText(serviceDrugsItemDetailsModuleList.get(0).getPublicX0020PriceX0020X0028().toString());
            recordnumtext.setText(serviceDrugsItemDetailsModuleList.get(0).getRegistrationX0020No().toString());
            marketnametext.setText(serviceDrugsItemDetailsModuleList.get(0).getTradeX0020Name().toString());
            scientistnametext.setText(serviceDrugsItemDetailsModuleList.get(0).getGenericX0020Name().toString());

            // Strength value and title are joined with no separator. For example, "250" and "ab"
            // become "250ab".
            consentrationtext.setText(serviceDrugsItemDetailsModuleList.get(0).getStrengthX0020Value().toString()+serviceDrugsItemDetailsModuleList.get(0).getTitle().toString());
            // A null dosage form sets empty text, so the field never keeps text from an earlier
            // bind.
            if (serviceDrugsItemDetailsModuleList.get(0).getDosageX0020Form()==null){
                shapetext.setText("");

            }else {
                shapetext.setText(serviceDrugsItemDetailsModuleList.get(0).getDosageX0020Form().toString());

            }

            usewaytext.setText(serviceDrugsItemDetailsModuleList.get(0).getRouteX0020OfX0020Administrat().toString());
            // Volume and volume unit follow the same rule as the dosage form: null becomes an
            // empty string, and anything else is converted with toString.
            if (serviceDrugsItemDetailsModuleList.get(0).getVolume()==null){
                sizetext.setText("");
            }else {
                sizetext.setText(serviceDrugsItemDetailsModuleList.get(0).getVolume().toString());
            }
            if (serviceDrugsItemDetailsModuleList.get(0).getUnitX0020OfX0020Volume()==null){
                sizeunittext.setText("");
            }else {
                sizeunittext.setText(serviceDrugsItemDetailsModuleList.get(0).getUnitX0020OfX0020Volume().toString());

            }

            containertypetext.setText(serviceDrugsItemDetailsModuleList.get(0).getPackageX0020Type().toString());
            timetext.setText(serviceDrugsItemDetailsModuleList.get(0).getShelfX002dLifeX0020X0028Mo().toString());

            // The container is made visible only after every field above has been set.
            containerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(ServiceDrugsItemDetailsListContractor.Presenter presenter) {
        // Called through BaseView. It overwrites the presenter that onCreate took from the cache.
        mpresenter = presenter;
    }
}
