/*
 * Pairs the view and presenter interfaces for the beauty product details screen. The presenter
 * loads the data and answers through one of the view's three callbacks.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.service_beauty_details;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.module.BeautyDetailsModule;

public class ServiceBeautyDetailsListContractor {




    public interface View extends BaseView<Presenter> {
        /**
         * Receives a non-empty list; the activity reads only its first element.
         */
        void showserviceBeautyDetails(List<BeautyDetailsModule> serviceBeautyDetailsModuleList);
        void ShowNoData();
        void notconnection();
    }
    public interface Presenter extends BasePresenter {
        void loadBeautyservice(boolean showLoadingUI, boolean forceUpdate);
    }
}
