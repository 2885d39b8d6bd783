package sa.gov.briterio.apps.presentation.awareness_info;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.awareness_info.module.AwarenessInfoModule;

/**
 * Pairs the awareness list view with its presenter. The view receives a non-empty list,
 * showNoData or, when the load fails, notconnection.
 */
public class AwarenessInfoListContractor {

    interface View extends BaseView<Presenter> {
        void showAwarenessInfoList(List<AwarenessInfoModule> awarenessList);

        void showNoData();

        void notconnection();
    }

    interface Presenter extends BasePresenter {
        void loadAwarenessInfo(boolean isSilent, boolean forceUpdate);
    }
}
