/*
 * Retrofit GET for the food FAQ section; its Call yields a list of FaqFoodModule items.
 */
package sa.gov.briterio.apps.data.faq.faq_food.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;

public interface SFDAWebServiceFaqFood {

    @GET("FAQs?sectionname=food")
    Call<List<FaqFoodModule>>getfaqfood();

}
