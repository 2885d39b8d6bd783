/*
 * Runs one name search for beauty products and reports the outcome to the view. The query is fixed
 * at construction. start sends it as the name use case's RequestValues through the UseCaseHandler.
 * The callback sends a null or empty list to ShowNoData, a non-empty list to
 * showserviceBeautyList, and an error to notconnection. The outcomes match the barcode presenter;
 * the two differ only in which use case and request type they use.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.get_beauty_service;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module.BeautyModule;
import sa.gov.briterio.apps.domain.electronicservice.ServiceBeautyByNameRetriveUseCase;

public class ServiceBeautyByNameListPresenter implements ServiceBeautyListContractor.Presenter {

    private ServiceBeautyByNameRetriveUseCase serviceBeautyByNameRetriveUseCase;
    private ServiceBeautyListContractor.View mview;
    private UseCaseHandler useCaseHandler;
    /**
     * The name text to search for; to search for another name, build a new presenter.
     */
    private String query;

    public ServiceBeautyByNameListPresenter(ServiceBeautyByNameRetriveUseCase serviceBeautyByNameRetriveUseCase,
                                            ServiceBeautyListContractor.View mview,
                                            UseCaseHandler useCaseHandler, String query) {
        this.serviceBeautyByNameRetriveUseCase = serviceBeautyByNameRetriveUseCase;
        this.mview = mview;
        this.useCaseHandler = useCaseHandler;
        this.query = query;
    }

    @Override
    public void loadBeautyservice(boolean forceUpdate, final boolean isVisible) {

        // The request carries only the stored query, whatever flags are passed in.
        ServiceBeautyByNameRetriveUseCase.RequestValues requestValues = new ServiceBeautyByNameRetriveUseCase.RequestValues(query);

        try {
            useCaseHandler.execute(
                    serviceBeautyByNameRetriveUseCase, requestValues, new UseCase.UseCaseCallback<ServiceBeautyByNameRetriveUseCase.ResponseValue>() {
                        @Override
                        public void onSuccess(ServiceBeautyByNameRetriveUseCase.ResponseValue response) {


                            List<BeautyModule> beautyModuleList = response.getBeautyModuleList();

                            // Null is tested first, so isEmpty is never called on a null list; for
                            // example, zero results lead to ShowNoData.
                            if (beautyModuleList == null || beautyModuleList.isEmpty()) {
                                mview.ShowNoData();
                            } else {
                                mview.showserviceBeautyList(beautyModuleList);
                            }
                        }

                        @Override
                        public void onError() {
                            // Failures of the use case reach the view only as the connection-error
                            // callback.
                            mview.notconnection();
                        }
                    });
        } catch (Exception e) {
        }

    }

    @Override
    public void start() {
        // Starting always triggers exactly one load with both flags true.
        loadBeautyservice(true, true);
    }

    @Override
    public void attachToView(BaseView view) {

        // Ties the view given at construction back to this presenter.
        mview.setPresenter(this);
    }

    @Override
    public void stop() {

    }
}
