/*
 * Fetches food FAQ entries by running the retrieve use case through a UseCaseHandler, then sends
 * the outcome to the view. An empty list goes to showNoData, a non-empty list to showFaqFoodList,
 * and an error to notconnection. The fragment calls only start, which always asks for a forced
 * load with loading UI. The view is fixed at construction.
 */
package sa.gov.briterio.apps.presentation.faq.faq_food;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;
import sa.gov.briterio.apps.domain.faq.FaqFoodRetriveUseCase;

public class FaqFoodListPresenter implements FaqFoodListContractor.Presenter{

    private FaqFoodRetriveUseCase faqFoodRetriveUseCase;

    private FaqFoodListContractor.View mView;

    private UseCaseHandler useCaseHandler;

    private boolean mIsLoading = false;

    public FaqFoodListPresenter(@NonNull FaqFoodRetriveUseCase faqFoodRetriveUseCase,
                                       @NonNull FaqFoodListContractor.View mView,
                                       @NonNull UseCaseHandler useCaseHandler
    ) {
       this.faqFoodRetriveUseCase = faqFoodRetriveUseCase;
        this.mView = mView;
        this.useCaseHandler = useCaseHandler;
    }



    @Override
    public void loadFaqFood(boolean forceLoad, boolean showLoadingUI) {

        // The request carries no parameters, and forceLoad and showLoadingUI are not passed on, so
        // every call fetches the same way.
        FaqFoodRetriveUseCase.RequestValues requestValues = new FaqFoodRetriveUseCase.RequestValues();
        mIsLoading = true;
        try {
             useCaseHandler.execute(faqFoodRetriveUseCase, requestValues, new UseCase.UseCaseCallback<FaqFoodRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(FaqFoodRetriveUseCase.ResponseValue response) {

                    // isEmpty is called on this list, so the response must hold a non-null list.
                    List<FaqFoodModule> faqFoodModuleList = response.getFaqFoodModuleList();

                    if (faqFoodModuleList.isEmpty()) {
                        mView.showNoData();
                    } else {
                        mView.showFaqFoodList(faqFoodModuleList);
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
        loadFaqFood(true,true);


    }

    @Override
    public void stop() {

    }
}
