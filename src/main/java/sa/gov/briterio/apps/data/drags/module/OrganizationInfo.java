package sa.gov.briterio.apps.data.drags.module;

import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;

/**
 * Gson model of one AdditionalInfo?sectionName=Drug entry; the same keys as FoodOrgInfo.
 */
public class OrganizationInfo extends FoodOrgInfo {
}
