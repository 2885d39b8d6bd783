/*
 * Retrofit declaration of the GET request for the food section's additional info; it takes no
 * parameters.
 */
package sa.gov.briterio.apps.data.food.orginfo.networking;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;

public interface SFDAWebServiceFoodOrgInfo {

    @GET("AdditionalInfo?sectionName=Food")
    Call <List<FoodOrgInfo>> getorgInfo();
}
