/*
 * Defines how the call-center screen and its presenter talk to each other: the presenter loads the
 * contact entries, and the view shows them, shows nothing, or reports a connection failure.
 */
package sa.gov.briterio.apps.presentation.call_center;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.callcenter.module.CallCenterModule;

public class CallCenterContractor {
    interface View extends BaseView<Presenter> {
        void showNoData();
        /**
         * Receives the entries in the positional order that the screen binds to its rows.
         */
        void showCallCenter(List<CallCenterModule> callCenterModuleList);
        void notconnection();
    }
    interface Presenter extends BasePresenter {
       /**
        * Results reach the view through showCallCenter() or showNoData(), a failure through
        * notconnection().
        */
       void loadCallCenter(boolean isFragmentVisible, boolean needRefresh);

    }
}
