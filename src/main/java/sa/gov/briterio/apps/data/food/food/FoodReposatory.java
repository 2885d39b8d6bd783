/*
 * Entry point callers use to request the food list through a FoodDataSource callback.
 */
package sa.gov.briterio.apps.data.food.food;

public interface FoodReposatory {
    void getFood(FoodDataSource.GetFoodDataSourceCallback callback);
}
