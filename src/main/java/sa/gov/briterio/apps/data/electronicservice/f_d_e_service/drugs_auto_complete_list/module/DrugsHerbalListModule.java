/*
 * Holds one herbal drug list entry, which Gson fills from the JSON keys Trade_x0020_name, ID,
 * Created and Modified through the @SerializedName mappings. As a Parcelable it can be passed
 * between Android components. The Parcel constructor and writeToParcel must handle the same
 * strings in the same order, because parcel values carry no names.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrugsHerbalListModule implements Parcelable {

    @SerializedName("Trade_x0020_name")
    @Expose
    private String tradeX0020Name;
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Created")
    @Expose
    private String created;
    @SerializedName("Modified")
    @Expose
    private String modified;

    /**
     * No args constructor for use in serialization
     *
     */
    public DrugsHerbalListModule() {
    }

    /**
     * Builds an entry with only the trade name set, so ID, created and modified stay null until a
     * setter fills them.
     */
    public DrugsHerbalListModule(String tradeX0020Name) {
        this.tradeX0020Name = tradeX0020Name;
    }

    /**
     * Reads trade name, created and modified in the order writeToParcel writes them. Changing one
     * side without the other shifts every later field into the wrong member.
     */
    protected DrugsHerbalListModule(Parcel in) {
        tradeX0020Name = in.readString();
        created = in.readString();
        modified = in.readString();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild single
     * entries and arrays of them when unparcelling.
     */
    public static final Creator<DrugsHerbalListModule> CREATOR = new Creator<DrugsHerbalListModule>() {
        @Override
        public DrugsHerbalListModule createFromParcel(Parcel in) {
            return new DrugsHerbalListModule(in);
        }

        @Override
        public DrugsHerbalListModule[] newArray(int size) {
            return new DrugsHerbalListModule[size];
        }
    };

    public String getTradeX0020Name() {
        return tradeX0020Name;
    }

    public void setTradeX0020Name(String tradeX0020Name) {
        this.tradeX0020Name = tradeX0020Name;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer id) {
        this.iD = id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradeX0020Name);
        dest.writeString(created);
        dest.writeString(modified);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
