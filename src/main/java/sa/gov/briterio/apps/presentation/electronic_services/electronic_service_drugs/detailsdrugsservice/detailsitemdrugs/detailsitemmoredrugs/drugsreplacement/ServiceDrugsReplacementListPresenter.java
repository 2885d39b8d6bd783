/*
 * Fetches replacement drugs for one generic name and strength and reports the outcome to the view.
 * start runs loadDrugsReplacementservice, which wraps the stored name and strength in request
 * values and hands them, with a callback, to the use case handler. The callback sends a list to
 * showserviceReplacementList, a null list to ShowNoData and an error to notconnection.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsreplacement;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.module.ProductReplacementDrugsModule;
import sa.gov.briterio.apps.domain.electronicservice.drugsreplacement.ServiceDrugsReplacementRetriveUseCase;

public class ServiceDrugsReplacementListPresenter implements ServiceDrugsReplacementListContractor.Presenter {
    private ServiceDrugsReplacementRetriveUseCase serviceDrugsReplacementRetriveUseCase;
    private ServiceDrugsReplacementListContractor.View mview;
    private UseCaseHandler useCaseHandler;
    private String GenericName;
    private String strength;


    public ServiceDrugsReplacementListPresenter(ServiceDrugsReplacementRetriveUseCase serviceDrugsReplacementRetriveUseCase, ServiceDrugsReplacementListContractor.View mview, UseCaseHandler useCaseHandler, String GenericName, String strength) {
        this.serviceDrugsReplacementRetriveUseCase = serviceDrugsReplacementRetriveUseCase;
        this.mview = mview;
        this.useCaseHandler = useCaseHandler;
        this.GenericName = GenericName;
        this.strength = strength;
    }

    @Override
    public void loadDrugsReplacementservice(boolean showLoading, boolean useCache) {
        // Name and strength are fixed in the constructor, so every call sends the same request.
        ServiceDrugsReplacementRetriveUseCase.RequestValues requestValues = new ServiceDrugsReplacementRetriveUseCase.RequestValues(GenericName, strength);
        try {
            useCaseHandler.execute(serviceDrugsReplacementRetriveUseCase, requestValues, new UseCase.UseCaseCallback<ServiceDrugsReplacementRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(ServiceDrugsReplacementRetriveUseCase.ResponseValue response) {
                    List<ProductReplacementDrugsModule> productReplacementDrugsModuleList = response.getProductReplacementDrugsModuleList();
                    // Only null counts as no data. An empty list still goes to
                    // showserviceReplacementList and shows zero rows.
                    if (productReplacementDrugsModuleList == null)
                        mview.ShowNoData();
                    else
                        mview.showserviceReplacementList(productReplacementDrugsModuleList);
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
        // The fragment calls this from onStart, so the list is fetched again each time the
        // fragment starts.
        loadDrugsReplacementservice(true, true);
    }

    @Override
    public void stop() {

    }

    @Override
    public void attachToView(BaseView view) {

    }
}
