package sa.gov.briterio.apps.data.about_authrity.managers.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Managers {

    @SerializedName("URL")
    @Expose
    private String uRL;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives (it may be null); the adapter
     * shows it through toString().
     */
    @SerializedName("Title")
    @Expose
    private Object title;

    public String getURL() {
        return uRL;
    }

    public String getName() {
        return name;
    }

    public Object getTitle() {
        return title;
    }
}
