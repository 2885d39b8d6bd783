/*
 * Callback contract for FAQ food loading: an implementation answers by calling either the list
 * callback or the not-available one.
 */
package sa.gov.briterio.apps.data.faq.faq_food;

import java.util.List;

import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;

public interface FaqFoodDataSource {

    interface GetFaqFoodCallBack {

        void onFaqFoodLoad(List<FaqFoodModule> faqFoodModuleList);

        void onFaqFoodNotAvilable();

    }

    void getFaqFood(GetFaqFoodCallBack callBack);

}
