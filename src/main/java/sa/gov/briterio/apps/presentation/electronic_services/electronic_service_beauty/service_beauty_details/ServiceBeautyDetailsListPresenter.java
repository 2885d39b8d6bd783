/*
 * Loads the details of one beauty product. The product id given to the constructor is wrapped in a
 * use-case request and run through UseCaseHandler, and the outcome goes to the view. A non-empty
 * list goes to showserviceBeautyDetails, a null or empty list to ShowNoData, and the error
 * callback to notconnection. start is what the activity calls after construction to trigger the
 * load.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.service_beauty_details;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.module.BeautyDetailsModule;
import sa.gov.briterio.apps.domain.electronicservice.ServiceBeautyDetailsRetriveUseCase;

public class ServiceBeautyDetailsListPresenter implements ServiceBeautyDetailsListContractor.Presenter {

    private ServiceBeautyDetailsRetriveUseCase serviceBeautyDetailsRetriveUseCase;
    private ServiceBeautyDetailsListContractor.View mview;
    private UseCaseHandler useCaseHandler;
    /**
     * The product id from the details activity's "PId" extra, sent unchanged in every request.
     */
    private String query;

    public ServiceBeautyDetailsListPresenter(ServiceBeautyDetailsRetriveUseCase serviceBeautyDetailsRetriveUseCase, ServiceBeautyDetailsListContractor.View mview, UseCaseHandler useCaseHandler, String query) {
        this.serviceBeautyDetailsRetriveUseCase = serviceBeautyDetailsRetriveUseCase;
        this.mview = mview;
        this.useCaseHandler = useCaseHandler;
        this.query = query;
    }

    @Override
    public void start() {
        loadBeautyservice(true, true);
    }

    @Override
    public void stop() {

    }

    /**
     * Registers this presenter with the view given to the constructor; the argument is not used.
     */
    @Override
    public void attachToView(BaseView view) {
        mview.setPresenter(this);
    }

    @Override
    public void loadBeautyservice(boolean showLoadingUI, boolean forceUpdate) {
        // Each load builds a fresh request from query; neither flag changes what is sent.
        ServiceBeautyDetailsRetriveUseCase.RequestValues requestValues = new ServiceBeautyDetailsRetriveUseCase.RequestValues(query);
        try {
            useCaseHandler.execute(serviceBeautyDetailsRetriveUseCase, requestValues, new UseCase.UseCaseCallback<ServiceBeautyDetailsRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(ServiceBeautyDetailsRetriveUseCase.ResponseValue response) {
                    List<BeautyDetailsModule> beautyDetailsModuleList = response.getBeautyDetailsModuleList();

                    // This check ensures that showserviceBeautyDetails always gets an element 0 to
                    // read.
                    if (beautyDetailsModuleList != null && !beautyDetailsModuleList.isEmpty()) {
                        mview.showserviceBeautyDetails(beautyDetailsModuleList);
                    } else {
                        mview.ShowNoData();
                    }
                }

                @Override
                public void onError() {
                    mview.notconnection();
                }
            });
        } catch (Exception e) {

        }

    }
}
