/*
 * Fetches equipment records for an operation name and code through a use case that the handler
 * runs, then routes the outcome to the view. The op and code are fixed at construction, so each
 * new query needs a new presenter. start triggers the load, and the callback picks the view method
 * according to whether the returned list has items.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_equipment;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;
import sa.gov.briterio.apps.domain.electronicservice.ServiceEquipmentRetrivrUseCase;

public class ServiceEquipmentListPresenter implements ServiceEquipmentListContractor.Presenter {
    private ServiceEquipmentRetrivrUseCase serviceEquipmentRetriveUseCase;
    private ServiceEquipmentListContractor.View mview;
    private UseCaseHandler useCaseHandler;
    private String code;
    private String op;
    /**
     * Stores the collaborators and query values; nothing is fetched until start or
     * loadEquipmentservice is called.
     */
    public ServiceEquipmentListPresenter(ServiceEquipmentRetrivrUseCase mserviceEquipmentRetriveUseCase,
                                         ServiceEquipmentListContractor.View mview, UseCaseHandler useCaseHandler, String op, String code) {
        this.serviceEquipmentRetriveUseCase = mserviceEquipmentRetriveUseCase;
        this.mview = mview;
        this.useCaseHandler = useCaseHandler;
        this.op = op;
        this.code = code;

    }
    @Override
    public void loadEquipmentservice(boolean showLoadingUI, boolean forceUpdate) {
        // The request is built from the stored op and code on every call, so repeated loads send
        // the same query.
        ServiceEquipmentRetrivrUseCase.RequestValues requestValues = new ServiceEquipmentRetrivrUseCase.RequestValues(op, code);
        try {
            useCaseHandler.execute(serviceEquipmentRetriveUseCase, requestValues, new UseCase.UseCaseCallback<ServiceEquipmentRetrivrUseCase.ResponseValue>() {
                @Override
                public void onSuccess(ServiceEquipmentRetrivrUseCase.ResponseValue response) {
                    List<ServiceEquipmentModule> serviceEquipmentModuleList = response.getServiceEquipmentModulelist();
                    // A null list and an empty list are treated alike: both are reported as no
                    // data and never passed to the list display.
                    if (serviceEquipmentModuleList == null || serviceEquipmentModuleList.isEmpty()) {
                        mview.ShowNoData();

                    }else {
                        mview.showserviceEquipmentList(serviceEquipmentModuleList);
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
    @Override
    public void start() {
        loadEquipmentservice(true, true);
    }

    @Override
    public void stop() {

    }

    @Override
    public void attachToView(BaseView view) {
        mview.setPresenter(this);
    }
}
