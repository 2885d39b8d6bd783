/*
 * Drives the food list screen by running the food retrieval use case through the use-case handler
 * and routing its answer to the view. The answer becomes the list, the no-data state or a loading
 * error. The constructor hands this presenter to the view through setPresenter, so the view must
 * exist before the presenter is built. mIsLoading is set before execute and cleared in either
 * callback. Each callback checks isActive before updating the view.
 */
package sa.gov.briterio.apps.presentation.food.foodlist;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.food.food.model.Food;
import sa.gov.briterio.apps.domain.food.FoodRetriveUseCase;

public class FoodListPresenter implements FoodListContractor.Presenter {
    private UseCaseHandler mUsecaseHandler;
    private FoodListContractor.View mView;
    private FoodRetriveUseCase mFoodRetrieveUsecase;

    private boolean mIsLoading=false;
    public FoodListPresenter(@NonNull UseCaseHandler usecaseHandler, @NonNull FoodListContractor.View fooldListView,@NonNull FoodRetriveUseCase fooldRetrieveUsecase){
        mUsecaseHandler=usecaseHandler;
        mView=fooldListView;
        mFoodRetrieveUsecase=fooldRetrieveUsecase;

        // Registering here means a view built with this presenter needs no separate attach call.
        mView.setPresenter(this);
    }


    @Override
    public void loadfoods(boolean forceUpdate, final boolean showLoadingUI) {
        // The indicator is turned on only when the caller asks for it and the view is currently
        // visible.
        if(showLoadingUI && mView.isActive())
        {
            mView.setLoadingIndicator(true);
        }

        // The request carries no parameters, so every call asks for the same data.
        FoodRetriveUseCase.RequestValues requestValues=new FoodRetriveUseCase.RequestValues();
        mIsLoading=true;
        
        try
        {
            mUsecaseHandler.execute(mFoodRetrieveUsecase, requestValues, new UseCase.UseCaseCallback<FoodRetriveUseCase.ResponseValue>() {
            @Override
            public void onSuccess(FoodRetriveUseCase.ResponseValue response) {
                mView.showLoading(true);
                mIsLoading=false;
                List<Food> foodlist=response.getFoodlist();

                // mIsLoading is cleared before this check, so a view that went inactive still
                // leaves the presenter ready for a new load, while its current content stays
                // untouched.
                if(!mView.isActive())
                {
                    return;
                }
                if(showLoadingUI && mView.isActive()) {
                    mView.setLoadingIndicator(false);
                }

                // An empty result goes to showNoData, and anything else is handed over whole to
                // showFoodList.
                if (foodlist.isEmpty()) {
                    // Show a message indicating there are no foods
                    mView.showNoData();
                } else {

                    // Show the list of foods
                    mView.showFoodList(foodlist);

                }
                mView.showLoading(false);
            }

            @Override
            public void onError() {
                // Errors follow the same rule as success: the flag is cleared first, and the view
                // is updated only if it is active.
                mIsLoading=false;
                if(!mView.isActive())
                {
                    return;
                }
                mView.setLoadingIndicator(false);
                mView.showLoadingError();
            }
        });
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Starting always requests a load with the loading UI shown.
     */
    @Override
    public void start() {
        loadfoods(true,true);
    }

    /**
     * This only points the given view at this presenter. mView is not changed, so callbacks still
     * reach the view passed to the constructor.
     */
    @Override
    public void attachToView(BaseView view) {
        view.setPresenter(this);
    }

    @Override
    public void stop() {

    }
}
