/*
 * Defines the contract between the org info fragment and its presenter. Both interfaces are
 * package-private, so only code in this package can implement them.
 */
package sa.gov.briterio.apps.presentation.drug.orginfo;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.drags.module.OrganizationInfo;

public class OrgInfoListContractor {

    interface View extends BaseView<Presenter> {

        /**
         * The presenter checks this before showing an error.
         */
        boolean isActive();

        void setLoadingIndicator(boolean active);

        void showNoData();

        void showLoadingError();

        void showorginfoList(List<OrganizationInfo> organizationInfoList);
    }


    interface Presenter extends BasePresenter {

        void loadorginfo(boolean forceUpdate, boolean showLoadingUI);
    }
}
