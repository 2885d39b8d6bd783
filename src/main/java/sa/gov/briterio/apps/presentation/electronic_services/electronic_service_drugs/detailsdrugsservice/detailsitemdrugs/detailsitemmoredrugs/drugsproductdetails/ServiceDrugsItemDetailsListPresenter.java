/*
 * Fetches one drug's detail records and passes the outcome to its view. The constructor fixes the
 * use case, view, handler, type and regno, and every load builds a request from type and regno and
 * runs the retrieval use case through the handler. On success, a null list goes to ShowNoData and
 * any other list, empty or not, goes to showserviceDrugsItemDetailsList. On error the view gets
 * notconnection, and start begins that load with both flags set to true.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsproductdetails;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;
import sa.gov.briterio.apps.domain.electronicservice.ServiceDrugsItemDetailsRetriveUseCase;

public class ServiceDrugsItemDetailsListPresenter implements ServiceDrugsItemDetailsListContractor.Presenter {

    private ServiceDrugsItemDetailsRetriveUseCase serviceDrugsItemDetailsRetriveUseCase;
    private ServiceDrugsItemDetailsListContractor.View mview;
    private UseCaseHandler useCaseHandler;
    private String type;
    private String regno;
    public ServiceDrugsItemDetailsListPresenter(@NonNull ServiceDrugsItemDetailsRetriveUseCase serviceDrugsItemDetailsRetriveUseCase, @NonNull ServiceDrugsItemDetailsListContractor.View mview, @NonNull UseCaseHandler useCaseHandler
    ,@NonNull String type,String regno)

    {
        this.serviceDrugsItemDetailsRetriveUseCase = serviceDrugsItemDetailsRetriveUseCase;
        this.mview = mview;
        this.useCaseHandler = useCaseHandler;
       this.type=type;
this.regno=regno;
    }


    @Override
    public void loadDrugsItemDetailsservice(final boolean forceUpdate, final boolean showLoadingUI) {

        // A new request is built on every call, always from the type and regno given at
        // construction.
        ServiceDrugsItemDetailsRetriveUseCase.RequestValues requestValues=new ServiceDrugsItemDetailsRetriveUseCase.RequestValues(type,regno);

        try {
            useCaseHandler.execute(serviceDrugsItemDetailsRetriveUseCase, requestValues, new UseCase.UseCaseCallback<ServiceDrugsItemDetailsRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(ServiceDrugsItemDetailsRetriveUseCase.ResponseValue response) {
                    List<ServiceDrugsItemDetailsModule> serviceDrugsItemDetailsModuleList = response.getServiceDrugsItemDetailsModuleList();



                    // Only null counts as no data; an empty list goes to the view unchanged.
                    if (serviceDrugsItemDetailsModuleList==null) {
                        mview.ShowNoData();
                    } else {
                        mview.showserviceDrugsItemDetailsList(serviceDrugsItemDetailsModuleList);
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
        loadDrugsItemDetailsservice(true,true);
    }

    @Override
    public void attachToView(BaseView view) {
    }

    @Override
    public void stop() {
    }
}
