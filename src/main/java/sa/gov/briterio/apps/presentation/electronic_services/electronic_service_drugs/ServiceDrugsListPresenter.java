/*
 * Runs one drug search for the type and text fixed at construction. start calls loadDrugsservice,
 * which passes the use case and a RequestValues to the UseCaseHandler. The callback sends a null
 * or empty list to ShowNoData, a non-empty list to showserviceDrugsList, and an error to
 * notconnection.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;
import sa.gov.briterio.apps.domain.electronicservice.ServiceDrugsRetriveUseCase;

public class ServiceDrugsListPresenter implements ServiceDrugsListContractor.Presenter {

    private ServiceDrugsRetriveUseCase serviceDrugsRetriveUseCase;
    private ServiceDrugsListContractor.View mview;
    private UseCaseHandler useCaseHandler;
    private String type;
    private String searchtxt;

    public ServiceDrugsListPresenter(ServiceDrugsRetriveUseCase useCase,
                                     ServiceDrugsListContractor.View view,
                                     UseCaseHandler useCaseHandler, String type, String searchtxt) {
        this.serviceDrugsRetriveUseCase = useCase;
        this.mview = view;
        this.useCaseHandler = useCaseHandler;
        this.type = type;
        this.searchtxt = searchtxt;



    }

    @Override
    public void loadDrugsservice(boolean forceUpdate, boolean showLoadingUI) {

        // The request is built from the constructor fields, not the arguments, so a different
        // search needs a new presenter, which is what the fragment's callpresenter creates.
        ServiceDrugsRetriveUseCase.RequestValues requestValues = new ServiceDrugsRetriveUseCase.RequestValues( this.type, this.searchtxt);
        try {
            useCaseHandler.execute(serviceDrugsRetriveUseCase, requestValues, new UseCase.UseCaseCallback<ServiceDrugsRetriveUseCase.ResponseValue>(){
                @Override
                public void onSuccess(ServiceDrugsRetriveUseCase.ResponseValue response) {
                    List<ServiceDrugsModule> serviceDrugsModuleList = response.getServiceDrugsModuleList();
                    // A null list and an empty list are treated the same way and both lead to
                    // ShowNoData.
                    if(serviceDrugsModuleList==null || serviceDrugsModuleList.size()==0)
                    {
                        mview.ShowNoData();
                    }else {
                        mview.showserviceDrugsList(serviceDrugsModuleList);
                    }

                }

                @Override
                public void onError() {
                    // Every use-case error is reported to the view as a missing connection.
                    mview.notconnection();
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void start() {
       loadDrugsservice(true, true);
    }

    @Override
    public void attachToView(BaseView view) {

    }

    @Override
    public void stop() {

    }
}
