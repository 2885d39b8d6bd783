/*
 * Pairs the awareness screen with its presenter: the presenter loads awareness items, and the view
 * receives the items, an empty result or a loading error.
 */
package sa.gov.briterio.apps.presentation.food.awarness;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.food.awarness.model.Awareness;

public class AwarnessListContractor {


    interface Presenter extends BasePresenter {

        void loadawarness(boolean forceUpdate, boolean showLoadingUI);

    }
    interface View extends BaseView {


        void showawarnessList(List<Awareness> awarenessslist);
        void showNoData();
        void showLoadingError();

    }
}
