/*
 * Pairs an Arabic title with a link string from the TitleAr and Link keys; each getter returns
 * null when its key is absent.
 */
package sa.gov.briterio.apps.data.importantlinks.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImportantLinks {

    @SerializedName("TitleAr")
    @Expose
    private String titleAr;
    @SerializedName("Link")
    @Expose
    private String link;

    public String getTitleAr() {
        return titleAr;
    }

    public String getLink() {
        return link;
    }
}
