/*
 * Fetches the organization info list through a use case run by the handler and turns the outcome
 * into view calls. A non-empty list goes to showfoodorginfoList and an empty one to showNoData. A
 * failure goes to showLoadingError, but only while the view reports itself active. start triggers
 * a load, so every call to start fetches again, and attachToView hands this presenter to a view
 * through setPresenter.
 */
package sa.gov.briterio.apps.presentation.food.foodorginfo;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;
import sa.gov.briterio.apps.domain.food.FoodOrgInfoRetriveUseCase;

public class FoodOrgInfoListPresenter implements FoodOrgInfoListContractor.Presenter {
    private FoodOrgInfoRetriveUseCase foodOrgInfoRetriveUseCase;
    private FoodOrgInfoListContractor.View mView;
    private UseCaseHandler useCaseHandler;
    private String catId;
    private String id;

    private boolean mIsLoading = false;

    public FoodOrgInfoListPresenter(@NonNull FoodOrgInfoRetriveUseCase foodOrgInfoRetriveUseCase,
                                  @NonNull FoodOrgInfoListContractor.View mView, @NonNull UseCaseHandler useCaseHandler) {
        this.foodOrgInfoRetriveUseCase = foodOrgInfoRetriveUseCase;
        this.mView = mView;
        this.useCaseHandler = useCaseHandler;
    }


    @Override
    public void loadfoodorginfo(boolean forceUpdate, boolean showLoadingUi) {
        // The request is built with no values, so every call asks for the same data.
        FoodOrgInfoRetriveUseCase.RequestValues requestValues = new FoodOrgInfoRetriveUseCase.RequestValues();
        mIsLoading = true;
         try{
        useCaseHandler.execute(foodOrgInfoRetriveUseCase, requestValues, new UseCase.UseCaseCallback<FoodOrgInfoRetriveUseCase.ResponseValue>() {
            @Override
            public void onSuccess(FoodOrgInfoRetriveUseCase.ResponseValue response) {
                List<FoodOrgInfo> foodOrgnfoList = response.getFoodOrgnfoList();
                // The use case's list must not be null here, since isEmpty is called on it
                // directly.
                if (foodOrgnfoList.isEmpty()) {
                    mView.showNoData();
                } else {
                    mView.showfoodorginfoList(foodOrgnfoList);

                }

            }
            @Override
            public void onError() {

                // The view may not be able to handle UI updates anymore
                if (!mView.isActive()) {
                    return;
                }
                mView.showLoadingError();
            }
        });}
         catch (Exception e){

        }

    }

    @Override
    public void start() {
        loadfoodorginfo(true, true);
    }

    @Override
    public void attachToView(BaseView view) {
        // Lets the view call back into this presenter; the fragment's setPresenter stores it as
        // its mPresenter.
        view.setPresenter(this);
    }


    @Override
    public void stop() {

    }
}
