/*
 * Retrieves the food list from the repository with no request parameters and reports it through
 * the use case callback. The anonymous repository callback wraps a non-null list in ResponseValue
 * for onSuccess and maps the not-available case to onError. A null list reaches neither callback.
 */
package sa.gov.briterio.apps.domain.food;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.food.food.FoodDataSource;
import sa.gov.briterio.apps.data.food.food.FoodReposatory;
import sa.gov.briterio.apps.data.food.food.model.Food;

public class FoodRetriveUseCase extends UseCase<FoodRetriveUseCase.RequestValues, FoodRetriveUseCase.ResponseValue>{


    private final FoodReposatory foodReposatory;


    public  FoodRetriveUseCase (FoodReposatory reposatory) {

        // Rejects a null repository at construction with NullPointerException.
        foodReposatory = Preconditions.checkNotNull(reposatory);


    }


    @Override
    protected void executeUseCase(final RequestValues requestValues) {




        foodReposatory.getFood(new FoodDataSource.GetFoodDataSourceCallback() {
            @Override
            public void onFoodLoaded(List<Food> foodList) {

                // Skips reporting when the list is null, because ResponseValue rejects null and
                // would throw here.
                if(foodList != null){

                    FoodRetriveUseCase.ResponseValue responseValue = new FoodRetriveUseCase.ResponseValue(foodList);

                    getUseCaseCallback().onSuccess(responseValue);}
            }

            @Override
            public void onFoodNotAvailable() {
                getUseCaseCallback().onError();
            }
        });


    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * Holds the list reference it was given, and getFoodlist returns that same reference.
         */
        private final List<Food> foodlist;


        public ResponseValue(@NonNull List<Food> foodInfoList) {

            foodlist = Preconditions.checkNotNull(foodInfoList, "data cannot be null!");


        }

        public List<Food> getFoodlist() {
            return foodlist;
        }
    }
}
