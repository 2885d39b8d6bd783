/*
 * Shows the org info list in a RecyclerView. onCreate builds a presenter bound to this fragment
 * and stores it in PresenterCache under TAG, then reads it back. onStart calls start, which runs a
 * load. The presenter reports back through the View methods: a list rebuilds the adapter, and an
 * error shows the no-connection dialog.
 */
package sa.gov.briterio.apps.presentation.drug.orginfo;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.drags.module.OrganizationInfo;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class DrugsOrgInfoFragment extends Fragment implements OrgInfoListContractor.View {

    public static final String TAG = DrugsOrgInfoFragment.class.getCanonicalName();

    private OrgInfoListContractor.Presenter mPresenter;

    List<OrganizationInfo> organizationInfoList = new ArrayList<OrganizationInfo>();
    RecyclerView recyclerView;

    OrgInfoAdapter myadapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate builds a new presenter, with its use case and handler, and registers it in
        // the cache under this class's TAG.
        PresenterCache.getInstance().addPresenter(TAG, new OrgInfoListPresenter(FactoryInjection.injectorginfoRetrieveUseCase(getActivity()), this, FactoryInjection.provideUseCaseHandler()));

        // mPresenter comes from the cache lookup, not the local object. onStart depends on it
        // being set here or through setPresenter.
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = (OrgInfoListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drugs__org_info, container, false);
        init(view);
        return view;
    }

    /**
     * init must run before any data arrives, because setrecycleadapter uses recyclerView. Here
     * onCreateView runs init before onStart starts the load.
     */
    void init(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_drugs_org_info_id);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Every result builds a new adapter and attaches it, instead of updating the previous one.
     */
    void setrecycleadapter(List<OrganizationInfo> organizationInfoList) {
        myadapter = new OrgInfoAdapter(organizationInfoList, getActivity());
        recyclerView.setAdapter(myadapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every onStart reloads the data, so coming back to this tab fetches it again.
        mPresenter.start();
    }


    @Override
    public boolean isActive() {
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
    public void showorginfoList(List<OrganizationInfo> organizationInfoList) {
        // The field now refers to the presenter's list itself, and the adapter is given that same
        // list.
        this.organizationInfoList = organizationInfoList;
        setrecycleadapter(organizationInfoList);
    }

    @Override
    public void showLoadingError() {
        DialogHelper.notconnection(getActivity());
    }

    @Override
    public void setPresenter(OrgInfoListContractor.Presenter presenter) {
        mPresenter = presenter;
    }
}
