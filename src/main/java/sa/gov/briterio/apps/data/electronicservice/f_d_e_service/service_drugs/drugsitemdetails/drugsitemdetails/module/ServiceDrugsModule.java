/*
 * Holds one drug search record as read from JSON by Gson and lets it travel between Android
 * components as a Parcelable. Gson fills the private fields by their serialized names. The Parcel
 * constructor and writeToParcel copy the same nine strings and the id in one fixed order.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceDrugsModule implements Parcelable {
    /**
     * Filled from the "Ingredient_x0028_s_x0029_" JSON key, not from a key that matches its own
     * name.
     */
    @SerializedName("Ingredient_x0028_s_x0029_")
    @Expose
    private String vgenericX0020Name;

    public String getVgenericX0020Name() {
        return vgenericX0020Name;
    }

    public void setVgenericX0020Name(String vgenericX0020Name) {
        this.vgenericX0020Name = vgenericX0020Name;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other shifts every later value.
     */
    protected ServiceDrugsModule(Parcel in) {
        registrationX0020No = in.readString();
        genericX0020Name = in.readString();
        tradeX0020Name = in.readString();
        strengthX0020Value = in.readString();
        title = in.readString();
        dosageX0020Form = in.readString();
        created = in.readString();
        modified = in.readString();
        vgenericX0020Name = in.readString();
        // readValue pairs with writeValue so a null id survives the round trip, which readInt
        // could not do.
        iD = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(registrationX0020No);
        dest.writeString(genericX0020Name);
        dest.writeString(tradeX0020Name);
        dest.writeString(strengthX0020Value);
        dest.writeString(title);
        dest.writeString(dosageX0020Form);
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(vgenericX0020Name);
        dest.writeValue(iD);
    }


    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays when it
     * unmarshals a parcel.
     */
    public static final Parcelable.Creator<ServiceDrugsModule> CREATOR = new Parcelable.Creator<ServiceDrugsModule>() {
        @Override
        public ServiceDrugsModule createFromParcel(Parcel in) {
            return new ServiceDrugsModule(in);
        }

        @Override
        public ServiceDrugsModule[] newArray(int size) {
            return new ServiceDrugsModule[size];
        }
    };


    /**
     * Expose only has an effect when Gson is built to exclude unannotated fields. The default Gson
     * from GsonConverterFactory.create() maps these fields by name alone.
     */
    @SerializedName("Registration_x0020_No")
    @Expose
    private String registrationX0020No;
    @SerializedName("Generic_x0020_name")
    @Expose
    private String genericX0020Name;
    @SerializedName("Trade_x0020_name")
    @Expose
    private String tradeX0020Name;
    @SerializedName("Strength_x0020_value")
    @Expose
    private String strengthX0020Value;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Dosage_x0020_Form")
    @Expose
    private String dosageX0020Form;
    /**
     * Boxed Integer so a record without an ID key stays null instead of turning into zero.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    /**
     * Created and Modified are kept as the raw strings the server sends; no date parsing happens
     * here.
     */
    @SerializedName("Created")
    @Expose
    private String created;
    @SerializedName("Modified")
    @Expose
    private String modified;

    public String getRegistrationX0020No() {
        return registrationX0020No;
    }

    public void setRegistrationX0020No(String registrationX0020No) {
        this.registrationX0020No = registrationX0020No;
    }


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

    public String getStrengthX0020Value() {
        return strengthX0020Value;
    }

    public void setStrengthX0020Value(String strengthX0020Value) {
        this.strengthX0020Value = strengthX0020Value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDosageX0020Form() {
        return dosageX0020Form;
    }

    public void setDosageX0020Form(String dosageX0020Form) {
        this.dosageX0020Form = dosageX0020Form;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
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


}
