package sa.gov.briterio.apps.data.equipments.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one AdditionalInfo?sectionName=Medical entry.
 */
public class Equipment {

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
