/*
 * Loads the details of one drug record for the view. The type and regno given at construction
 * become the use case's request values, and UseCaseHandler runs the use case. The callback passes
 * a null list to ShowNoData, any other list to showserviceDrugsItemDetailsList, and errors to
 * notconnection. start triggers the load, while stop and attachToView do nothing.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;
import sa.gov.briterio.apps.domain.electronicservice.ServiceDrugsItemDetailsRetriveUseCase;

public class ServiceDrugsItemDetailsListPresenter implements ServiceDrugsItemDetailsListContractor.Presenter {
    private ServiceDrugsItemDetailsListContractor.View mview;
    private UseCaseHandler useCaseHandler;
    /**
     * Fixed at construction, so every load asks for the same record.
     */
    private String type,regno;
    private ServiceDrugsItemDetailsRetriveUseCase serviceDrugsItemDetailsRetriveUseCase;


    public ServiceDrugsItemDetailsListPresenter(ServiceDrugsItemDetailsRetriveUseCase serviceDrugsItemDetailsRetriveUseCase, ServiceDrugsItemDetailsListContractor.View mview, UseCaseHandler useCaseHandler, String type, String regno) {
        this.serviceDrugsItemDetailsRetriveUseCase = serviceDrugsItemDetailsRetriveUseCase;
        this.mview = mview;
        this.useCaseHandler = useCaseHandler;
        this.type = type;
        this.regno = regno;
    }

    @Override
    public void loadDrugsItemDetailsservice(boolean showLoadingUI, boolean forceUpdate) {

        // A fresh request is built on each call from the stored fields. The two boolean parameters
        // do not affect it.
        ServiceDrugsItemDetailsRetriveUseCase.RequestValues requestValues = new ServiceDrugsItemDetailsRetriveUseCase.RequestValues(type, regno);

        try {
            useCaseHandler.execute(serviceDrugsItemDetailsRetriveUseCase, requestValues,
                    new UseCase.UseCaseCallback<ServiceDrugsItemDetailsRetriveUseCase.ResponseValue>() {
                        @Override
                        public void onSuccess(final ServiceDrugsItemDetailsRetriveUseCase.ResponseValue response) {
                            List<ServiceDrugsItemDetailsModule> serviceDrugsItemDetailsModuleList = response.getServiceDrugsItemDetailsModuleList();
                            // Only a null list counts as no data. An empty but non-null list still
                            // goes to showserviceDrugsItemDetailsList.
                            if (serviceDrugsItemDetailsModuleList == null) {
                                mview.ShowNoData();
                            }else{
                                mview.showserviceDrugsItemDetailsList(serviceDrugsItemDetailsModuleList);
                            }
                        }

                        @Override
                        public void onError() {
                            // Every error from the use case is shown to the user as a connection
                            // problem.
                            mview.notconnection();
                        }
                    });
        } catch (Exception e) {
        }
    }

    @Override
    public void start() {
        // Both flags are passed as true.
        loadDrugsItemDetailsservice(true,true);
    }

    @Override
    public void stop() {

    }

    @Override
    public void attachToView(BaseView view) {

    }
}
