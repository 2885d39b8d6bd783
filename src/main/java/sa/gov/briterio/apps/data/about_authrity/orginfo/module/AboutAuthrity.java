package sa.gov.briterio.apps.data.about_authrity.orginfo.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutAuthrity {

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
