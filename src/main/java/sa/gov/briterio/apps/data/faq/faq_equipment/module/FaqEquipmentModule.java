package sa.gov.briterio.apps.data.faq.faq_equipment.module;

import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;

/**
 * Gson model of one FAQs?sectionname=medical entry; the same keys as FaqFoodModule.
 */
public class FaqEquipmentModule extends FaqFoodModule {
}
