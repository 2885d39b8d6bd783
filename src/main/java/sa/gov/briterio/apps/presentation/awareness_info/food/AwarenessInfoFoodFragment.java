package sa.gov.briterio.apps.presentation.awareness_info.food;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.awareness_info.module.AwarenessInfoModule;
import sa.gov.briterio.apps.presentation.awareness_info.AwarenessInfoAdapter;

/**
 * The food tab of the awareness library: lists the items AwarenessInfoActivity puts in its
 * arguments under "foodlist"; a tap downloads the item's PDF.
 */
public class AwarenessInfoFoodFragment extends Fragment {

    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_awareness_info_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_awareness_info_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<AwarenessInfoModule> foodinfolist = getArguments().getParcelableArrayList(listKey());
        recyclerView.setAdapter(new AwarenessInfoAdapter(foodinfolist, getActivity()));
        return view;
    }

    /** The arguments key AwarenessInfoActivity puts this tab's list under. */
    protected String listKey() {
        return "foodlist";
    }
}
