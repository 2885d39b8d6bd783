/*
 * A mutable bean that the caller fills through setters before Gson serializes it. Every value is a
 * String, including the image and the coordinates in loclat and loclang, so the caller must turn
 * any number into text first. The setters do no checking; an empty string is still sent, unlike
 * null.
 */
package sa.gov.briterio.apps.data.report.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the POST to ticket. The keys are the server's ticket fields (the ModelState keys
 * without "ticket."); Gson leaves out a field that is null.
 */
public class ReportModuleRequest {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("details")
    @Expose
    private String details;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Latitude and longitude are kept as text, and the caller chooses their format.
     */
    @SerializedName("loclat")
    @Expose
    private String loclat;

    @SerializedName("loclang")
    @Expose
    private String loclang;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLoclat() {
        return loclat;
    }

    public void setLoclat(String loclat) {
        this.loclat = loclat;
    }

    public String getLoclang() {
        return loclang;
    }

    public void setLoclang(String loclang) {
        this.loclang = loclang;
    }
}
