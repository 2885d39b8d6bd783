/*
 * Runs a by-name equipment search and turns its outcome into one call on the view. start calls
 * loadEquipmentservice, which hands the use case and a request built from code to the
 * UseCaseHandler. The callback calls showserviceEquipmentList for one to ten results, showLargData
 * for more than ten, ShowNoData for a null or empty list, and notconnection on error.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_equipment;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;
import sa.gov.briterio.apps.domain.electronicservice.ServiceEquipmentByNameRetrivrUseCase;

public class ServiceEquipmentByNameListPresenter implements ServiceEquipmentListContractor.Presenter {


    private ServiceEquipmentByNameRetrivrUseCase serviceEquipmentRetriveUseCase;
    private ServiceEquipmentListContractor.View mview;
    private UseCaseHandler useCaseHandler;
    private String op;
    /**
     * Search text. It is the only value placed in the request, and the two flags of
     * loadEquipmentservice leave the request unchanged.
     */
    private String code;

    public ServiceEquipmentByNameListPresenter(ServiceEquipmentByNameRetrivrUseCase serviceEquipmentRetriveUseCase,
                                               ServiceEquipmentListContractor.View mview, UseCaseHandler useCaseHandler,
                                               String op, String code) {
        this.serviceEquipmentRetriveUseCase = serviceEquipmentRetriveUseCase;
        this.mview = mview;
        this.useCaseHandler = useCaseHandler;
        this.op = op;

        this.code = code;
    }

    @Override
    public void loadEquipmentservice(boolean showLoadingUI, boolean forceUpdate) {
        ServiceEquipmentByNameRetrivrUseCase.RequestValues requestValues =
                new ServiceEquipmentByNameRetrivrUseCase.RequestValues(code);
        // Exceptions thrown by execute itself are caught and dropped, so no view method is called
        // in that case.
        try {
            useCaseHandler.execute(serviceEquipmentRetriveUseCase, requestValues,
                    new UseCase.UseCaseCallback<ServiceEquipmentByNameRetrivrUseCase.ResponseValue>() {
                        @Override
                        public void onSuccess(ServiceEquipmentByNameRetrivrUseCase.ResponseValue response) {
                            List<ServiceEquipmentModule> serviceEquipmentModulelist = response.getServiceEquipmentModulelist();

                            if (serviceEquipmentModulelist != null && !serviceEquipmentModulelist.isEmpty()) {
                                // For example, 11 results go to showLargData, while exactly 10 are
                                // shown as a list.
                                if (serviceEquipmentModulelist.size() > 10)
                                    mview.showLargData();
                                else
                                    mview.showserviceEquipmentList(serviceEquipmentModulelist);

                            } else {
                                mview.ShowNoData();
                            }

                        }

                        @Override
                        public void onError() {
                            mview.notconnection();
                        }
                    });
        } catch (Exception exp) {

        }
    }

    @Override
    public void start() {
        loadEquipmentservice(true, true);
    }

    @Override
    public void attachToView(BaseView view) {

        // Registers this presenter with the view given at construction. The view argument isn't
        // read.
        mview.setPresenter(this);

    }

    @Override
    public void stop() {

    }
}
