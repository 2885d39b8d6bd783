/*
 * Declares the contracts between the public-service list screen and its presenter: the presenter
 * loads services, and the view shows the list or a no-data state. A second presenter contract
 * covers caching three drug lists locally.
 */
package sa.gov.briterio.apps.presentation.electronic_services.public_service;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;

public class PublicServiceListContract {
    public interface Presenter extends BasePresenter {
        /**
         * The two flags are passed by start as true, true; PublicServiceListPresenter does not
         * read them.
         */
        void loadPublicService(boolean forceRefresh, boolean showLoading);
    }

    public interface DrugsListPresenter extends BasePresenter {

        void cacheDrugsHerbalListLocal();

        void cacheDrugsHumanListLocal();

        void cacheDrugsVitaminListLocal();
    }

    public interface View extends BaseView<Presenter> {
        void showPublicServiceList(List<PublicServiceModule> publicServiceList);

        void ShowNoData();
    }
}
