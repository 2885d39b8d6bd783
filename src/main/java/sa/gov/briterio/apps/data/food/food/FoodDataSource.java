/*
 * Contract for fetching the food list, where the outcome comes back through a callback that
 * receives either the list or a not-available signal.
 */
package sa.gov.briterio.apps.data.food.food;

import java.util.List;

import sa.gov.briterio.apps.data.food.food.model.Food;

public interface FoodDataSource {
    interface  GetFoodDataSourceCallback
    {
        void onFoodLoaded(List<Food> FoodList);
        void onFoodNotAvailable();
    }
void getFood(final GetFoodDataSourceCallback callback);
}
