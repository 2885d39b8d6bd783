package sa.gov.briterio.apps.presentation.awareness_info.drugs;

import sa.gov.briterio.apps.presentation.awareness_info.food.AwarenessInfoFoodFragment;

/**
 * The drugs tab of the awareness library: lists the items AwarenessInfoActivity puts in its
 * arguments under "drugslist"; a tap downloads the item's PDF.
 */
public class AwarenessInfoDrugsFragment extends AwarenessInfoFoodFragment {

    @Override
    protected String listKey() {
        return "drugslist";
    }
}
