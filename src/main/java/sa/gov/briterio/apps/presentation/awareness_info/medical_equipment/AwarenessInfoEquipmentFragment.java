package sa.gov.briterio.apps.presentation.awareness_info.medical_equipment;

import sa.gov.briterio.apps.presentation.awareness_info.food.AwarenessInfoFoodFragment;

/**
 * The devices tab of the awareness library: lists the items AwarenessInfoActivity puts in its
 * arguments under "equipmentlist"; a tap downloads the item's PDF.
 */
public class AwarenessInfoEquipmentFragment extends AwarenessInfoFoodFragment {

    @Override
    protected String listKey() {
        return "equipmentlist";
    }
}
