/*
 * Shows the organization info list in a vertical RecyclerView and acts as the view side of its
 * presenter. onCreate builds a presenter wired to this fragment, registers it in the presenter
 * cache and reads it back. onCreateView sets up the list, and onStart asks the presenter to load.
 * The presenter's callbacks either install a new adapter holding the delivered list or show the
 * no-connection dialog. Results can only be drawn after onCreateView has run, since they use the
 * RecyclerView found there.
 */
package sa.gov.briterio.apps.presentation.food.foodorginfo;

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
import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class FoodOrganizationInfoFragment extends Fragment implements FoodOrgInfoListContractor.View{
    public static final String TAG = FoodOrganizationInfoFragment.class.getCanonicalName();
    private FoodOrgInfoListContractor.Presenter mPresenter;
    FoodOrgInfoAdapter myadapter;
    RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter is put in the cache under TAG on every onCreate, and mPresenter is then
        // taken from the cache under the same key; if that lookup returns null, mPresenter keeps
        // whatever setPresenter gave it.
        PresenterCache.getInstance().addPresenter(TAG,new FoodOrgInfoListPresenter(FactoryInjection.injectfoodorginfoRetrieveUseCase(getActivity()),this,FactoryInjection.provideUseCaseHandler()));
        if(PresenterCache.getInstance().getPresenter(TAG)!=null)
            mPresenter = (FoodOrgInfoListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view=inflater.inflate(R.layout.fragment_food_organization_info, container, false);
        init(view);
        return view;
    }
    void init(View view){
        recyclerView=(RecyclerView)view.findViewById(R.id.recycle_food_org_info_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    void setfoodorginforecycleadapter(List<FoodOrgInfo> foodOrgnfoList){
        // A fresh adapter for each delivered list replaces the old one outright, so no change
        // notification is needed.
        myadapter=new FoodOrgInfoAdapter(foodOrgnfoList,getActivity());
        recyclerView.setAdapter(myadapter);
    }

    @Override
    public void onStart(){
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
        // The presenter's error path checks this, so no dialog is shown while the fragment is not
        // visible.
        return isVisible();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (getView() == null) {
            return;
        }

    }

    @Override
    public void showfoodorginfoList(List<FoodOrgInfo> foodOrgnfo) {
        setfoodorginforecycleadapter(foodOrgnfo);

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
    public void setPresenter(FoodOrgInfoListContractor.Presenter presenter) {
        mPresenter=presenter;
    }
}
