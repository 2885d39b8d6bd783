package sa.gov.briterio.apps.data.equipments.module;

import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;

/**
 * Gson model of one AdditionalInfo?sectionName=Medical entry; the same keys as FoodOrgInfo.
 */
public class Equipment extends FoodOrgInfo {
}
