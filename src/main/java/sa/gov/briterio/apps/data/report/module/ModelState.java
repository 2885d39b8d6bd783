/*
 * Gson model for an object whose keys are dotted ticket field paths, each mapped to a list of
 * strings. The getters and setters expose the lists directly.
 */
package sa.gov.briterio.apps.data.report.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelState {

    /**
     * SerializedName supplies the dotted JSON key, which a Java field name cannot contain. A key
     * missing from the JSON leaves its field null, so callers must null-check before reading. For
     * example, a reply holding only ticket.email leaves the other seven null.
     */
    @SerializedName("ticket.name")
    @Expose
    private List<String> ticketName = null;
    @SerializedName("ticket.phone")
    @Expose
    private List<String> ticketPhone = null;
    @SerializedName("ticket.city")
    @Expose
    private List<String> ticketCity = null;
    @SerializedName("ticket.email")
    @Expose
    private List<String> ticketEmail = null;
    @SerializedName("ticket.details")
    @Expose
    private List<String> ticketDetails = null;
    @SerializedName("ticket.image")
    @Expose
    private List<String> ticketImage = null;
    /**
     * The location arrives as two separate lists, ticket.loclang and ticket.loclat, each read
     * independently.
     */
    @SerializedName("ticket.loclang")
    @Expose
    private List<String> ticketLoclang = null;
    @SerializedName("ticket.loclat")
    @Expose
    private List<String> ticketLoclat = null;

    /**
     * Getters return the stored list itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<String> getTicketName() {
        return ticketName;
    }

    public void setTicketName(List<String> ticketName) {
        this.ticketName = ticketName;
    }

    public List<String> getTicketPhone() {
        return ticketPhone;
    }

    public void setTicketPhone(List<String> ticketPhone) {
        this.ticketPhone = ticketPhone;
    }

    public List<String> getTicketCity() {
        return ticketCity;
    }

    public void setTicketCity(List<String> ticketCity) {
        this.ticketCity = ticketCity;
    }

    public List<String> getTicketEmail() {
        return ticketEmail;
    }

    public void setTicketEmail(List<String> ticketEmail) {
        this.ticketEmail = ticketEmail;
    }

    public List<String> getTicketDetails() {
        return ticketDetails;
    }

    public void setTicketDetails(List<String> ticketDetails) {
        this.ticketDetails = ticketDetails;
    }

    public List<String> getTicketImage() {
        return ticketImage;
    }

    public void setTicketImage(List<String> ticketImage) {
        this.ticketImage = ticketImage;
    }

    public List<String> getTicketLoclang() {
        return ticketLoclang;
    }

    public void setTicketLoclang(List<String> ticketLoclang) {
        this.ticketLoclang = ticketLoclang;
    }

    public List<String> getTicketLoclat() {
        return ticketLoclat;
    }

    public void setTicketLoclat(List<String> ticketLoclat) {
        this.ticketLoclat = ticketLoclat;
    }

}
