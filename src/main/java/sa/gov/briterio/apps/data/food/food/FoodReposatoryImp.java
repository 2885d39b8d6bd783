/*
 * Serves the food list from an in-memory list when one is set, and otherwise forwards the request
 * to the FoodDataSource it wraps. One instance is kept statically, and the data source given on
 * the first getInastance call is the one it uses from then on. Results and failures reach the
 * caller's callback unchanged.
 */
package sa.gov.briterio.apps.data.food.food;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import sa.gov.briterio.apps.data.food.food.model.Food;

public class FoodReposatoryImp  implements FoodReposatory{
private static FoodReposatoryImp INASTANCE = null;
    private final FoodDataSource fooddatasource;
    List<Food> cachefoodlist;
    public FoodReposatoryImp(FoodDataSource fooddatasource) {
       // Rejects a null data source when the object is built, rather than at the first getFood
       // call.
       this.fooddatasource =  $Gson$Preconditions.checkNotNull(fooddatasource);

    }


    /**
     * Later calls ignore their argument and return the first instance with its original data
     * source.
     */
    public static FoodReposatory getInastance(FoodDataSource fooddatasource)
    {
        if(INASTANCE == null)
        {
            INASTANCE = new FoodReposatoryImp(fooddatasource);
        }

    return INASTANCE;
    }

    @Override
    public void getFood(final FoodDataSource.GetFoodDataSourceCallback callback) {
        // Any non-null list, even an empty one, is returned without a remote call.
        if(cachefoodlist!=null)
        {
            callback.onFoodLoaded(cachefoodlist);
        }
        else
            getFoodfromremotedatasource(callback);
    }

    private void getFoodfromremotedatasource(final FoodDataSource.GetFoodDataSourceCallback callback) {
        // The wrapper hands each outcome unchanged to the caller's callback.
        fooddatasource.getFood(new FoodDataSource.GetFoodDataSourceCallback() {
            @Override
            public void onFoodLoaded(List<Food> FoodList) {
                callback.onFoodLoaded(FoodList);
            }

            @Override
            public void onFoodNotAvailable() {
                callback.onFoodNotAvailable();
            }
        });
    }
}
