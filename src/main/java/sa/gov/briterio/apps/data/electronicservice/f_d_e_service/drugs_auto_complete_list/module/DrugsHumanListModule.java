/*
 * Holds one human drug list entry, which Gson fills from the JSON keys Generic_x0020_name,
 * Trade_x0020_name, ID, Created and Modified through @SerializedName. As a Parcelable it can be
 * passed between Android components. The Parcel constructor and writeToParcel form a pair: both
 * must handle the same four strings in the same order, because a parcel stores values by position,
 * not by name.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrugsHumanListModule implements Parcelable {

    @SerializedName("Generic_x0020_name")
    @Expose
    private String genericX0020Name;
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
    public DrugsHumanListModule() {
    }

    /**
     * Sets only the trade name, so the generic name, ID, created and modified all stay null.
     */
    public DrugsHumanListModule(String tradeX0020Name) {
        this.tradeX0020Name = tradeX0020Name;
    }

    /**
     * Reads generic name, trade name, created and modified in exactly the order writeToParcel
     * writes them. Swapping any two would put, for example, the trade name into genericX0020Name.
     */
    protected DrugsHumanListModule(Parcel in) {
        genericX0020Name = in.readString();
        tradeX0020Name = in.readString();
        created = in.readString();
        modified = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds entries or arrays of
     * entries from a parcel.
     */
    public static final Creator<DrugsHumanListModule> CREATOR = new Creator<DrugsHumanListModule>() {
        @Override
        public DrugsHumanListModule createFromParcel(Parcel in) {
            return new DrugsHumanListModule(in);
        }

        @Override
        public DrugsHumanListModule[] newArray(int size) {
            return new DrugsHumanListModule[size];
        }
    };

    public String getGenericX0020Name() {
        return genericX0020Name;
    }

    public void setGenericX0020Name(String genericX0020Name) {
        this.genericX0020Name = genericX0020Name;
    }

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

    /**
     * Writes four strings in the fixed order the Parcel constructor reads them back. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(genericX0020Name);
        dest.writeString(tradeX0020Name);
        dest.writeString(created);
        dest.writeString(modified);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
