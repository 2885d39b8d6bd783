package sa.gov.briterio.apps.data.about_authrity.orginfo.module;

import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;

/**
 * Gson model of one AdditionalInfo?sectionName=sfda entry; the same keys as FoodOrgInfo.
 */
public class AboutAuthrity extends FoodOrgInfo {
}
