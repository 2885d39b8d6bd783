/*
 * Shows the drugs FAQ as an expandable list. onCreate builds a presenter from the FactoryInjection
 * use case and handler and stores it in PresenterCache under TAG. onResume calls start, and the
 * presenter answers through showFaqDrugsList, showNoData or notconnection. Each list that arrives
 * gets a new adapter on the ExpandableListView found in onCreateView.
 */
package sa.gov.briterio.apps.presentation.faq.faq_drugs;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.faq.faq_drugs.module.FaqDrugsModule;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class FaqDrugsFragment extends Fragment implements FaqDrugsListContractor.View {

    public static final String TAG = FaqDrugsFragment.class.getCanonicalName();
    FaqDrugsAdapter myadapter;
    private FaqDrugsListContractor.Presenter mPresenter;
    ExpandableListView expandableListView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaqDrugsListPresenter presenter = new FaqDrugsListPresenter(FactoryInjection
                .injectFaqDrugsRetriveUseCase(getActivity()), this, FactoryInjection
                .provideUseCaseHandler());

        // A new presenter is added on every onCreate and then read back by TAG; mPresenter is set
        // only when the cache returns one.
        PresenterCache.getInstance().addPresenter(TAG, presenter);
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = (FaqDrugsListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_faq_drugs, container, false);

        init(view);

        return view;
    }


    void init(View view){
        // This must be set before a list arrives; onCreateView runs before onResume, which is
        // where loading starts.
        expandableListView = (ExpandableListView)view.findViewById(R.id.faq_drugs_recycler);

    }

    void SetRecyclerFaqDrugs(List<FaqDrugsModule> faqDrugsModuleList){

        // Each result gets a fresh adapter, and the list passed in becomes that adapter's backing
        // list.
        myadapter=new FaqDrugsAdapter(faqDrugsModuleList,getActivity());
        expandableListView.setAdapter(myadapter);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading runs on every resume, so coming back to this fragment fetches the FAQ again.
        mPresenter.start();
    }

    @Override
    public void showFaqDrugsList(List<FaqDrugsModule> faqDrugsModuleList) {
        SetRecyclerFaqDrugs(faqDrugsModuleList);

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void notconnection() {
        // A tab the user has already left shows nothing.
        if (isAdded()) {
            DialogHelper.notconnection(getActivity());
        }
    }

    /**
     * Called by the presenter's attachToView; it replaces the presenter taken from the cache.
     */
    @Override
    public void setPresenter(FaqDrugsListContractor.Presenter presenter) {
        mPresenter = presenter;
    }
}
