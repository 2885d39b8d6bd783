/*
 * Shows the organisation-info list and acts as the view side of a presenter pairing. onCreate
 * registers a new presenter in PresenterCache under TAG and reads it back. onCreateView inflates
 * the layout and prepares the RecyclerView, and onStart asks the presenter to load. Results come
 * back through the contract's callbacks: a list builds a fresh adapter and hides the progress bar,
 * and an error hides it and shows a connection dialog. The RecyclerView must exist before any
 * result arrives, because setrecycleadapter uses it directly.
 */
package sa.gov.briterio.apps.presentation.about_authrity.aboutauthrityorginfo;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.about_authrity.orginfo.module.AboutAuthrity;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class AboutAuthrityOrgInfoFragment extends Fragment implements  AboutAuthrityOrgInfoListContractor.View{
    public static final String TAG = AboutAuthrityOrgInfoFragment.class.getCanonicalName();

    private AboutAuthrityOrgInfoListContractor.Presenter mPresenter;

    AboutAuthrityOrgInfoAdapter myadapter;
    List<AboutAuthrity> aboutAuthrityList = new ArrayList<>();
    RecyclerView recyclerView;

    Handler handler = new Handler();
    private ProgressBar progress;

    /**
     * Both parameters are ignored; the fragment gets an empty arguments bundle.
     */
    public static AboutAuthrityOrgInfoFragment newInstance(String param1, String param2) {
        AboutAuthrityOrgInfoFragment fragment = new AboutAuthrityOrgInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    public AboutAuthrityOrgInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter is built and stored on every onCreate, wired to this fragment as its
        // view and to the injected use case and handler.
        PresenterCache.getInstance().addPresenter(TAG,
                new AboutAuthrityOrgInfoListPresenter(
                        FactoryInjection.injectaboutauthrityorginfoRetrieveUseCase(getActivity()),
                        this,
                        FactoryInjection.provideUseCaseHandler())
        );
        // The cached object is cast to the contract's Presenter type; onStart relies on mPresenter
        // having been set here.
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = (AboutAuthrityOrgInfoListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_about_authrity_org_infoo, container, false);
        init(view);
        setprograss(view);
        return view;
    }

    void init(View view) {
        progress =(ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView)view.findViewById
                (R.id.recycle_about_authrity_org_info_id);
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getActivity());
        // A vertical LinearLayoutManager gives a single scrolling column; the adapter is only
        // attached once data arrives.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Each result replaces the whole adapter, so no notify call is needed. The progress bar is
     * hidden here and on an error, so it stays visible when there is no data.
     */
    void setrecycleadapter(List<AboutAuthrity> aboutAuthrityList) {
        myadapter = new AboutAuthrityOrgInfoAdapter(aboutAuthrityList,getActivity());
        recyclerView.setAdapter(myadapter);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading runs on every onStart, so returning to the fragment reloads the list.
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
        // The presenter's error callback checks this, so a fragment that is not visible gets no
        // error dialog.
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
        progress.setVisibility(View.GONE);
        DialogHelper.notconnection(getActivity());
    }

    @Override
    public void showaboutauthrityorginfoList(List<AboutAuthrity> aboutAuthrityList) {
        // The field keeps the latest list, and that same list is handed to a new adapter.
        this.aboutAuthrityList = aboutAuthrityList;
        setrecycleadapter(aboutAuthrityList);
    }

    @Override
    public void setPresenter(AboutAuthrityOrgInfoListContractor.Presenter presenter) {
        mPresenter=presenter;


    }
    void setprograss(View view) {
    }


}
