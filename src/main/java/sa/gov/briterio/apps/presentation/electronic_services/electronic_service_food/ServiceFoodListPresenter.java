/*
 * Runs the food retrieval use case for the operation name and barcode given at construction and
 * forwards the outcome to the view. start calls loadfoodservice, the handler executes the use
 * case, and the callback reports a non-empty list, no data, or a connection failure.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_food;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;
import sa.gov.briterio.apps.domain.electronicservice.ServiceFoodRetriveUseCase;

public class ServiceFoodListPresenter implements ServiceFoodListContractor.Presenter {
    private ServiceFoodRetriveUseCase serviceFoodRetriveUseCase;
    private ServiceFoodListContractor.View mview;
    private UseCaseHandler useCaseHandler;
    private String code;
    private String op;

    public ServiceFoodListPresenter(ServiceFoodRetriveUseCase serviceFoodRetriveUseCase,
                                    ServiceFoodListContractor.View mview, UseCaseHandler useCaseHandler, String op, String code) {
        this.serviceFoodRetriveUseCase = serviceFoodRetriveUseCase;
        this.mview = mview;
        this.useCaseHandler = useCaseHandler;
        this.op = op;
        this.code = code;

    }

    @Override
    public void loadfoodservice(boolean showLoadingUI, boolean forceUpdate) {
        // The request is built from the stored values on every call, so repeated loads query the
        // same barcode.
        ServiceFoodRetriveUseCase.RequestValues requestValues = new ServiceFoodRetriveUseCase.RequestValues(op, code);
        try {
            useCaseHandler.execute(serviceFoodRetriveUseCase, requestValues, new UseCase.UseCaseCallback<ServiceFoodRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(ServiceFoodRetriveUseCase.ResponseValue response) {
                    List<ServiceFoodModule> serviceFoodModule = response.getServiceFoodModule();
                    // Null and empty results both go to ShowNoData, so showservicefoodList only
                    // ever receives a list with at least one item, and the results screen opens
                    // only when there are products to show.
                    if (serviceFoodModule == null || serviceFoodModule.isEmpty()) {
                        mview.ShowNoData();

                    }else {
                        mview.showservicefoodList(serviceFoodModule);
                    }

                }

                @Override
                public void onError() {

                    // Any error reported by the use case reaches the view as a connection problem.
                    mview.notconnection();

                }
            });
        } catch (Exception e) {

        }
    }
    @Override
    public void start() {
        loadfoodservice(true, true);
    }

    @Override
    public void stop() {

    }

    @Override
    public void attachToView(BaseView view) {
        // Registers this presenter with the view stored at construction.
        mview.setPresenter(this);
    }
}
