/*
 * Fragment that shows the equipment list and acts as the contract's view. onCreate builds a
 * presenter, stores it in PresenterCache under TAG and reads it back, and onStart asks it to load.
 * For each result, the presenter's callbacks install a new EquipmentAdapter on the RecyclerView.
 * isActive is tied to the fragment's visibility, which the presenter checks before touching the
 * UI, and onDestroy clears the cache entry.
 */
package sa.gov.briterio.apps.presentation.medical_equipments.equipment_orginfo;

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
import sa.gov.briterio.apps.data.equipments.module.Equipment;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class EquipmentOrgInfoFragment extends Fragment implements EquipmentListContractor.View {

    /**
     * The canonical class name is the PresenterCache key, so this screen has a single cache entry.
     */
    public static final String TAG = EquipmentOrgInfoFragment.class.getCanonicalName();
    private EquipmentListContractor.Presenter mPresenter;
    List<Equipment> equipmentList;
    RecyclerView recyclerView;
    EquipmentAdapter myadapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every onCreate puts a fresh presenter in place of any cached one. Its constructor also
        // calls setPresenter on this fragment, so mPresenter is set even before the cache read
        // below.
        PresenterCache.getInstance().addPresenter(TAG, new EquipmentListPresenter(FactoryInjection.provideUseCaseHandler(), this, FactoryInjection.injectEquipmentRetrieveUseCase(getActivity())));
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = (EquipmentListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_equipment_org_info, container, false);
        // init must run on the inflated root before any result arrives, because
        // setEquipmentRecycleAdapter uses recyclerView.
        init(root);

        return root;
    }

    void init(View view){
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_equipment_org_info_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    void setEquipmentRecycleAdapter(List<Equipment> equipmentList){
        // Each result gets a new adapter rather than an update to the old one's list; the host
        // activity is passed as the context.
        myadapter = new EquipmentAdapter(equipmentList,getActivity());
        recyclerView.setAdapter(myadapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Triggers a load on every start. This runs after onCreateView, so recyclerView already
        // exists.
        mPresenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached presenter holds this fragment; onCreate puts a new one back.
        PresenterCache.getInstance().addPresenter(TAG, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public boolean isActive() {
        // Visible means added, not hidden and attached to a window; while this is false the
        // presenter drops its results.
        return isVisible();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Returns when the fragment has no view; otherwise nothing is changed either.
        if (getView() == null) {
            return;
        }
    }

    @Override
    public void showNoData() {
        // No data only lowers the indicator; any adapter installed earlier stays on screen.
        setLoadingIndicator(false);
    }

    @Override
    public void showEquipmentList(List<Equipment> equipmentList) {
        this.equipmentList = equipmentList;
        setEquipmentRecycleAdapter(equipmentList);
    }

    @Override
    public void showLoading(boolean active) {

    }

    @Override
    public void showLoadingError() {
        // A connection failure shows the shared dialog, using the host activity as context.
        DialogHelper.notconnection(getActivity());
    }

    @Override
    public void setPresenter(EquipmentListContractor.Presenter presenter) {
        mPresenter = presenter;
    }
}
