/*
 * Shows replacement drugs for one generic name and strength. onCreate reads the arguments and
 * builds a presenter, onCreateView sets up the list and progress bar, and onStart asks the
 * presenter to load. The presenter then calls back showserviceReplacementList or notconnection,
 * and both hide the progress bar. The type argument is not sent to the presenter but passed to the
 * adapter for every row.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsreplacement;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.module.ProductReplacementDrugsModule;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class ServiceDrugsReplacementFragment extends Fragment implements ServiceDrugsReplacementListContractor.View {
    public static final String TAG = ServiceDrugsReplacementFragment.class.getCanonicalName();
    private ServiceDrugsReplacementListContractor.Presenter mpresenter;
    RecyclerView replacementrecycle;
    DrugsReplacementAdapter drugsReplacementAdapter;
    ProgressBar progressBar;
    String GenericName;
    String strength;
    String type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. Any of the three keys may be absent, which leaves
        // its field null; onStart checks the name and strength for this.
        GenericName = getArguments().getString("GenericName");
        strength = getArguments().getString("strength");
        type= getArguments().getString("type");
        mpresenter = new ServiceDrugsReplacementListPresenter(FactoryInjection.injectServiceDrugsReplacementRetriveUseCase(this.getActivity()),
                this,
                FactoryInjection.provideUseCaseHandler(),
                GenericName,
                strength);
        // After storing the new presenter under TAG, the field is set to the cache's entry for TAG
        // when that entry is non-null, so it may not be the instance just built.
        PresenterCache.getInstance().addPresenter(TAG, mpresenter);
        if (PresenterCache.getInstance().getPresenter(TAG) != null)
            mpresenter = (ServiceDrugsReplacementListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_drugs_replacement, container, false);
        init(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads only when both name and strength are present, since type plays no part in the
        // request. onCreateView runs before onStart, so progressBar is already set when the else
        // branch uses it.
        if(strength != null && GenericName!=null)
            mpresenter.start();
        else{
            progressBar.setVisibility(View.GONE);
            DialogHelper.notifyMessage(this.getActivity(), R.string.no_alternative);
        }
    }

    void init(View view) {
        this.replacementrecycle = (RecyclerView) view.findViewById(R.id.drugs_replacement_recycle_id);
        LinearLayoutManager manager = new LinearLayoutManager(this.getActivity());
        replacementrecycle.setLayoutManager(manager);
        // Tells RecyclerView that adapter changes do not resize the list view itself, so it can
        // skip a full layout pass.
        replacementrecycle.setHasFixedSize(true);
        progressBar = (ProgressBar) view.findViewById(R.id.prograss_id);

    }

    @Override
    public void showserviceReplacementList(List<ProductReplacementDrugsModule> productReplacementDrugsModuleList) {
        progressBar.setVisibility(View.GONE);
        // A new adapter is built for each result, so every call replaces the rows shown before.
        drugsReplacementAdapter = new DrugsReplacementAdapter(type,productReplacementDrugsModuleList, getActivity());
        replacementrecycle.setAdapter(drugsReplacementAdapter);
    }

    @Override
    public void setPresenter(ServiceDrugsReplacementListContractor.Presenter mpresenter) {
        // Replaces the presenter chosen in onCreate, so the start call in onStart goes to this
        // one.
        this.mpresenter = mpresenter;
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void notconnection() {
        progressBar.setVisibility(View.GONE);
        // Once the other tab has replaced this one, there is no activity to show the message on.
        if (getActivity() != null)
            DialogHelper.notconnection(getActivity());
    }


}
