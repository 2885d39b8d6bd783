/*
 * Declares the contract between the managers screen and its presenter. View receives results and
 * loading state, and Presenter adds loadmanagerlist to what BasePresenter declares. Both
 * interfaces are package-private.
 */
package sa.gov.briterio.apps.presentation.about_authrity.aboutauthritymanagers;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.about_authrity.managers.module.Managers;

public class AboutAuthrityManagerListContractor {
    interface View extends BaseView<Presenter> {
        void setLoadingIndicator(boolean active);
        boolean isActive();
        void showNoData();
        void showLoadingError();
        void showaboutauthritymanagerList(List<Managers> managersList);
    }

    interface Presenter extends BasePresenter {
        void loadmanagerlist(boolean forceUpdate, boolean showLoadingUI);
    }
}
