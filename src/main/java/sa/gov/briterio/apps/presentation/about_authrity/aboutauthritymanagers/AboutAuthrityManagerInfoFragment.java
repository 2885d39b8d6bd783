/*
 * A platform Fragment that lists the authority's managers in a vertical RecyclerView. onCreate
 * stores a new AboutAuthrityManagerListPresenter in PresenterCache under TAG and reads it back,
 * and onStart calls the presenter's start. That load calls back into showaboutauthritymanagerList,
 * showNoData or showLoadingError. Each loaded list gets a new adapter, which replaces the old one.
 */
package sa.gov.briterio.apps.presentation.about_authrity.aboutauthritymanagers;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.about_authrity.managers.module.Managers;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class AboutAuthrityManagerInfoFragment extends Fragment implements AboutAuthrityManagerListContractor.View {
    private AboutAuthrityManagerListContractor.Presenter mPresenter;
    public static final String TAG = AboutAuthrityManagerInfoFragment.class.getCanonicalName();

    RecyclerView recyclerView;
    AboutAuthrityManagerAdapter myadapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate builds a new presenter tied to this fragment; the use case comes from
        // FactoryInjection using getActivity(), which is already attached when onCreate runs.
        PresenterCache.getInstance().addPresenter(TAG, new AboutAuthrityManagerListPresenter(
                FactoryInjection.injectaboutauthritymanagerorginfoRetrieveUseCase(getActivity()), this, FactoryInjection.provideUseCaseHandler()));

        // mPresenter is set only when the cache returns a presenter, and onStart depends on it
        // being set.
        if (PresenterCache.getInstance().getPresenter(TAG) != null)
            mPresenter = (AboutAuthrityManagerListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_about_authrity_manager_info, container, false);
        init(rootView);
        return rootView;
    }
    void init(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_about_authrity_manager_info_id);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


    }
    /**
     * This uses recyclerView, so init must have run first; onStart comes after onCreateView, so a
     * load started there delivers its list once the view exists.
     */
    void setauthritymanagerrecyclerview(List<Managers> managersList) {
        myadapter = new AboutAuthrityManagerAdapter(managersList, getActivity());
        recyclerView.setAdapter(myadapter);

    }
    @Override
    public void onStart() {
        super.onStart();
        mPresenter.start();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean isActive() {
        // isVisible stays false until the fragment is added and its view is shown, so the
        // presenter's onError does not show the dialog for a hidden fragment.
        return isVisible();
    }
    @Override
    public void setLoadingIndicator(boolean active) {
        if (getView() == null) {
            return;
        }
    }

    @Override
    public void showNoData() {
        setLoadingIndicator(false);

    }

    @Override
    public void showLoadingError() {
        DialogHelper.notconnection(getActivity());
    }

    @Override
    public void showaboutauthritymanagerList(List<Managers> myList) {
        setauthritymanagerrecyclerview(myList);
    }
    @Override
    public void setPresenter(AboutAuthrityManagerListContractor.Presenter presenter) {
        mPresenter = presenter;
    }



}
