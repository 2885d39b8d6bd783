/*
 * Gson model for one replacement product entry in the GetAlt reply. Each field is bound to a JSON
 * key through @SerializedName, and the keys must match exactly as written, including their _x0020_
 * parts. Keys missing from the reply leave their fields null.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductReplacementDrugsModule {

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
     * Integer rather than int, so a missing or null ID stays null instead of becoming 0. A
     * non-numeric value makes the whole parse fail.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    /**
     * Created and Modified are kept as the raw strings from the reply. No date parsing happens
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
