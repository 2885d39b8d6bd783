/*
 * Fetches equipment FAQ entries by running the retrieve use case through a UseCaseHandler, then
 * sends the outcome to the view. An empty list goes to showNoData, a non-empty list to
 * showFaqEquipmentList, and an error to notconnection. The fragment calls only start, which always
 * asks for a forced load with loading UI. The view is fixed at construction.
 */
package sa.gov.briterio.apps.presentation.faq.faq_equipment;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.faq.faq_equipment.module.FaqEquipmentModule;
import sa.gov.briterio.apps.domain.faq.FaqEquipmentRetriveUseCase;

public class FaqEquipmentListPresenter implements FaqEquipmentListContractor.Presenter{

    private FaqEquipmentRetriveUseCase faqEquipmentRetriveUseCase;

    private FaqEquipmentListContractor.View mView;

    private UseCaseHandler useCaseHandler;

    private boolean mIsLoading = false;

    public FaqEquipmentListPresenter(@NonNull FaqEquipmentRetriveUseCase faqEquipmentRetriveUseCase,
                                       @NonNull FaqEquipmentListContractor.View mView,
                                       @NonNull UseCaseHandler useCaseHandler
    ) {
       this.faqEquipmentRetriveUseCase = faqEquipmentRetriveUseCase;
        this.mView = mView;
        this.useCaseHandler = useCaseHandler;
    }



    @Override
    public void loadFaqEquipment(boolean forceLoad, boolean showLoadingUI) {

        // The request has no parameters, and forceLoad and showLoadingUI are not passed on, so
        // every call fetches the same way.
        FaqEquipmentRetriveUseCase.RequestValues requestValues = new FaqEquipmentRetriveUseCase.RequestValues();
        mIsLoading = true;
        try {
             useCaseHandler.execute(faqEquipmentRetriveUseCase, requestValues, new UseCase.UseCaseCallback<FaqEquipmentRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(FaqEquipmentRetriveUseCase.ResponseValue response) {

                    // isEmpty is called on this list, so the response must hold a non-null list.
                    List<FaqEquipmentModule> faqEquipmentModuleList = response.getFaqEquipmentModuleList();

                    if (faqEquipmentModuleList.isEmpty()) {
                        mView.showNoData();
                    } else {
                        mView.showFaqEquipmentList(faqEquipmentModuleList);
                    }

                }

                @Override
                public void onError() {
                    mView.notconnection();
                }
            });
        } catch (Exception e) {
        }
    }




    @Override
    public void attachToView(BaseView view) {
        // Hands this presenter to any view passed in, through setPresenter.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        loadFaqEquipment(true,true);


    }

    @Override
    public void stop() {

    }
}
