/*
 * Food lookup screen that lists public-service links handed in as arguments and starts a barcode
 * search from either the search field or the scanner activity's result. Each search shows a
 * progress dialog, builds a fresh ServiceFoodListPresenter for the barcode, caches it under TAG
 * and starts it. The presenter then calls back showservicefoodList, ShowNoData or notconnection,
 * and each of these closes the dialog. A non-empty result opens DisplayServiceFoodDetailsActivity
 * with the list, and tapping a public-service row opens its link in WebViewActivity.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_food;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;
import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;
import sa.gov.briterio.apps.presentation.WebViewActivity;
import sa.gov.briterio.apps.presentation.electronic_services.ServiceScannerActivity;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class ElectronicServiceFood extends Fragment implements ServiceFoodListContractor.View, PublicServiceFoodAdapter.MyOnClick {

    public static final String TAG = ElectronicServiceFood.class.getCanonicalName();
    /**
     * The operation name sent with every barcode query, whether the code came from the field or
     * from the scanner.
     */
    String op="GetInfoBybarcode";
    ImageView imagescaner;
    String code;
    EditText editText;
    private ServiceFoodListContractor.Presenter mPresenter;
    RecyclerView recyclerView;
    PublicServiceFoodAdapter myadapter;
    /**
     * Starts empty so the adapter has a list when no arguments were given; onCreate replaces it
     * with the "foodlist" argument.
     */
    List<PublicServiceModule> foodlistinfo = new ArrayList<>();
    ProgressDialog progressDialog;
    public ElectronicServiceFood() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            foodlistinfo = getArguments().getParcelableArrayList("foodlist");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_electronic_service_food, container, false);
        // Both setup steps look up views in the freshly inflated layout before it is returned.
        setclickofbutton(v);
        init(v);


        return v;
    }
    void init(View v){
        editText=v.findViewById(R.id.search_food_edittext_id);
        recyclerView = (RecyclerView) v.findViewById(R.id.public_service_food_recycle_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        myadapter = new PublicServiceFoodAdapter(this.foodlistinfo, getActivity(), this);
        recyclerView.setAdapter(myadapter);
    }

    @Override
    public void onitemclick(PublicServiceModule publicServiceModule) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", publicServiceModule.getLink());
        intent.putExtra("title", publicServiceModule.getTitleAr());

        startActivity(intent);
    }


    @Override
    public void setPresenter(ServiceFoodListContractor.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The dialog is dismissed before the isAdded check so it closes even if the fragment has been
     * detached. In that case navigation is skipped, because getActivity returns null once the
     * fragment is no longer added.
     */
    @Override
    public void showservicefoodList(List<ServiceFoodModule> serviceFoodModules) {
        progressDialog.dismiss();
        if (!isAdded()) return;
        Intent intent = new Intent(getActivity(), DisplayServiceFoodDetailsActivity.class);
        intent.putParcelableArrayListExtra("serviceFoodModuleList", (ArrayList<? extends Parcelable>) serviceFoodModules);
        startActivity(intent);
    }

    @Override
    public void notconnection() {
        progressDialog.dismiss();
        if (!isAdded()) return;
        DialogHelper.notconnection(getActivity());
    }

    @Override
    public void ShowNoData() {
        progressDialog.dismiss();
        if (!isAdded()) return;
        DialogHelper.showNoProduct(getActivity());

    }

    void setclickofbutton(View view){
        imagescaner=view.findViewById(R.id.image_scaner_id);

        imagescaner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ServiceScannerActivity.class);
                // Request code 0 is the value onActivityResult checks to recognise the scanner's
                // reply.
                startActivityForResult(i, 0);

            }

        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The listener acts only on the keyboard's search action; it returns false for other
        // actions so the default handling still applies.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        setbarcodeinpresenter(op,editText.getText().toString());
                        return true;
                    default:
                        return false;
                }

            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanned barcode is read from the SCAN_RESULT extra and searched at once. A
                // cancelled scan leaves code unchanged and starts nothing.
                code = intent.getStringExtra("SCAN_RESULT");
                setbarcodeinpresenter(op, code);
            }
        }
    }
    void setbarcodeinpresenter(String op,String code){
        // A new presenter is created for each search because op and code are fixed at
        // construction. Adding it to the cache under TAG replaces the previous one; it is then
        // read back and started, which runs the lookup. The dialog field is overwritten here, so
        // each callback dismisses the dialog of the latest search.
        progressDialog= DialogHelper.searchDialog(getActivity());
        PresenterCache.getInstance().addPresenter(TAG, new ServiceFoodListPresenter(
                FactoryInjection.injectserviceFoodRetriveUseCase(getActivity()),
                ElectronicServiceFood.this, FactoryInjection.provideUseCaseHandler(),op,code));
        // check is null
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = (ServiceFoodListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);


        }
        mPresenter.start();
    }

}
