/*
 * Holds an Arabic name and value pair taken from the NameAr and ValueAr keys; Gson fills both
 * fields, which have no setters.
 */
package sa.gov.briterio.apps.data.callcenter.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallCenterModule {

    @SerializedName("NameAr")
    @Expose
    private String nameAr;
    @SerializedName("ValueAr")
    @Expose
    private String valueAr;

    public String getNameAr() {
        return nameAr;
    }

    public String getValueAr() {
        return valueAr;
    }
}
