/*
 * Shows the food FAQ screen and acts as the view for a presenter that it builds and stores in
 * PresenterCache under TAG. Every onResume starts the presenter, which loads the data. A non-empty
 * result reaches showFaqFoodList, which puts a new adapter on the list, and a failed load shows a
 * connection dialog while the fragment is attached. onCreate has to run before onResume so that
 * mPresenter is set, and onCreateView before a result arrives so that the list view exists.
 */
package sa.gov.briterio.apps.presentation.faq.faq_food;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class FaqFoodFragment extends Fragment implements FaqFoodListContractor.View {

    /**
     * The canonical class name is the key for this screen's presenter in PresenterCache.
     */
    public static final String TAG = FaqFoodFragment.class.getCanonicalName();

    ExpandableListView expandableListView;
    FaqFoodAdapter myadapter;

    private FaqFoodListContractor.Presenter mPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate builds a new presenter with this fragment as its view and stores it, and
        // the next line reads it back.
        PresenterCache.getInstance().addPresenter(TAG,new FaqFoodListPresenter(FactoryInjection.injectFaqFoodRetriveUseCase(getActivity()),this,FactoryInjection.provideUseCaseHandler()));
        if (PresenterCache.getInstance().getPresenter(FaqFoodFragment.TAG) != null) {
            mPresenter = (FaqFoodListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq_food, container, false);
        init(view);
        return view;
    }


    void init(View view) {
        // The view is cast to ExpandableListView, so the layout must declare that type under this
        // id.
        expandableListView = (ExpandableListView) view.findViewById(R.id.faq_food_recycler);
    }

    void SetRecyclerFaqFood(List<FaqFoodModule> faqFoodModuleList) {
        // Each result gets a fresh adapter, so the list always shows the latest entries.
        myadapter = new FaqFoodAdapter(faqFoodModuleList, getActivity());
        expandableListView.setAdapter(myadapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen fetches the list again.
        mPresenter.start();
    }

    @Override
    public void showFaqFoodList(List<FaqFoodModule> faqFoodModuleList) {
        SetRecyclerFaqFood(faqFoodModuleList);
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

    @Override
    public void setPresenter(FaqFoodListContractor.Presenter presenter) {

        this.mPresenter = presenter;

    }

    }
