/*
 * Groups the two interfaces through which the organisation-info screen and its presenter talk. The
 * view receives loading, empty, error and list results, and the presenter exposes one load call
 * that takes force-update and show-loading flags.
 */
package sa.gov.briterio.apps.presentation.about_authrity.aboutauthrityorginfo;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.about_authrity.orginfo.module.AboutAuthrity;

public class AboutAuthrityOrgInfoListContractor {
    interface View extends BaseView<Presenter> {
        boolean isActive();
        void setLoadingIndicator(boolean active);
        void showNoData();
        void showLoadingError();
        void showaboutauthrityorginfoList(List<AboutAuthrity> aboutAuthrityList);
    }

    interface Presenter extends BasePresenter {

    void loadorginfo(boolean forceupdate,boolean showloading);

    }
}
