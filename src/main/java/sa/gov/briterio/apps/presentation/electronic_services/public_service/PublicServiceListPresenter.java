/*
 * Fetches the public-service list through a use case run by UseCaseHandler and routes the result
 * to the view fixed at construction. start triggers a forced load. The callback sends a non-null
 * list to showPublicServiceList, and a null list or any use-case error to ShowNoData. An exception
 * thrown by execute itself is caught, and no view method is called in that case.
 */
package sa.gov.briterio.apps.presentation.electronic_services.public_service;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;
import sa.gov.briterio.apps.domain.electronicservice.public_service.PublicServiceRetriveUseCase;

public class PublicServiceListPresenter implements PublicServiceListContract.Presenter {
    private PublicServiceRetriveUseCase publicServiceRetriveUseCase;
    private PublicServiceListContract.View mview ;
    private UseCaseHandler useCaseHandler;

    public PublicServiceListPresenter(PublicServiceRetriveUseCase publicServiceRetriveUseCase, PublicServiceListContract.View mview, UseCaseHandler useCaseHandler) {
        this.publicServiceRetriveUseCase = publicServiceRetriveUseCase;
        this.mview = mview;
        this.useCaseHandler = useCaseHandler;
    }

    @Override
    public void loadPublicService(boolean forceRefresh, boolean showLoading) {
        // The request is built with no values, so forceRefresh and showLoading do not change what
        // is fetched.
        PublicServiceRetriveUseCase.RequestValues requestValues=new PublicServiceRetriveUseCase.RequestValues();

        try {
            useCaseHandler.execute(publicServiceRetriveUseCase, requestValues, new UseCase.UseCaseCallback<PublicServiceRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(PublicServiceRetriveUseCase.ResponseValue response) {
                    List<PublicServiceModule> publicServiceModuleList=response.getPublicServiceModuleList();

                    // Only null counts as no data here; an empty list still goes to
                    // showPublicServiceList.
                    if (publicServiceModuleList == null) {
                        mview.ShowNoData();
                    } else {
                        mview.showPublicServiceList(publicServiceModuleList);
                    }
                }

                @Override
                public void onError() {
                    mview.ShowNoData();
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void start() {
    loadPublicService(true,true);
    }

    @Override
    public void attachToView(BaseView view) {
        // Registers this presenter with the view passed to the constructor, not with the argument.
        mview.setPresenter(this);
    }

    @Override
    public void stop() {

    }
}
