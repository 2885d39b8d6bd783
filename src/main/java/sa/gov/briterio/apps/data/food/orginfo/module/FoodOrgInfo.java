/*
 * Arabic title and description filled by Gson; AboutAuthrity, OrganizationInfo and Equipment
 * extend it without adding members, so all four parse the same two keys.
 */
package sa.gov.briterio.apps.data.food.orginfo.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one AdditionalInfo?sectionName=Food entry (TitleAr, DesAr).
 */
public class FoodOrgInfo {

    @SerializedName("TitleAr")
    @Expose
    private String titleAr;
    @SerializedName("DesAr")
    @Expose
    private String desAr;

    public String getTitleAr() {
        return titleAr;
    }

    public String getDesAr() {
        return desAr;
    }

}
