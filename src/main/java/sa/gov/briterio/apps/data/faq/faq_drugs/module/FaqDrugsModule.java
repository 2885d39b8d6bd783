package sa.gov.briterio.apps.data.faq.faq_drugs.module;

import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;

/**
 * Gson model of one FAQs?sectionname=drug entry; the same keys as FaqFoodModule.
 */
public class FaqDrugsModule extends FaqFoodModule {
}
