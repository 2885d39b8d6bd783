/*
 * Defines the contract between the beauty search screen and the presenters that drive it: the
 * presenter loads results, and the view receives exactly one of three outcomes per completed load.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.get_beauty_service;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module.BeautyModule;

public class ServiceBeautyListContractor {
    /**
     * Outcomes a presenter reports: a non-empty result list, no data, or a failed request.
     */
    public interface View extends BaseView<Presenter> {
        void showserviceBeautyList(List<BeautyModule> beautyModuleList);
        void ShowNoData();
        void notconnection();
    }


    public interface Presenter extends BasePresenter {
        /**
         * Starts a search with the presenter's stored query; the result arrives through one View
         * callback.
         */
        void loadBeautyservice(boolean forceUpdate, final boolean isVisible) ;

    }
}
