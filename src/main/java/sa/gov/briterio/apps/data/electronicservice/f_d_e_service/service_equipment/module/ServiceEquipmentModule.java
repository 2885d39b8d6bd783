/*
 * Holds one equipment registration record as it arrives from the JSON lookup, and lets it move
 * between Android components. Gson fills each field from the JSON key named in its SerializedName
 * annotation, not from the Java field name. The Parcelable half copies the same eight values into
 * and out of a Parcel, so the record can travel inside an Intent or Bundle. The getters and
 * setters only read and replace fields and check nothing, so any field stays null when its key is
 * absent from the JSON.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceEquipmentModule implements Parcelable {

    @SerializedName("manufacturer_name")
    @Expose
    private String manufacturerName;
    @SerializedName("authorized_representation_name")
    @Expose
    private String authorizedRepresentationName;
    @SerializedName("authorized_representation_address")
    @Expose
    private String authorizedRepresentationAddress;
    @SerializedName("authorized_representation_phonenumber")
    @Expose
    private String authorizedRepresentationPhonenumber;
    @SerializedName("mdma_listing_number")
    @Expose
    private String mDMAListingNumber;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * Kept as the raw text from the JSON, and no date format is checked or parsed here.
     */
    @SerializedName("mdma_expiry_date")
    @Expose
    private String mDMAExpiryDate;
    /**
     * Declared as Object because the JSON value's type is not fixed: Gson stores a string as
     * String, a number as Double (so 12345 arrives as 12345.0), an object as a map and an array as
     * a list, so callers must test the type before casting.
     */
    @SerializedName("Barcode")
    @Expose
    private Object barcode;

    public Object getBarcode() {
        return barcode;
    }

    public void setBarcode(Object barcode) {
        this.barcode = barcode;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getAuthorizedRepresentationName() {
        return authorizedRepresentationName;
    }

    public void setAuthorizedRepresentationName(String authorizedRepresentationName) {
        this.authorizedRepresentationName = authorizedRepresentationName;
    }

    public String getAuthorizedRepresentationAddress() {
        return authorizedRepresentationAddress;
    }

    public void setAuthorizedRepresentationAddress(String authorizedRepresentationAddress) {
        this.authorizedRepresentationAddress = authorizedRepresentationAddress;
    }

    public String getAuthorizedRepresentationPhonenumber() {
        return authorizedRepresentationPhonenumber;
    }

    public void setAuthorizedRepresentationPhonenumber(String authorizedRepresentationPhonenumber) {
        this.authorizedRepresentationPhonenumber = authorizedRepresentationPhonenumber;
    }

    public String getMDMAListingNumber() {
        return mDMAListingNumber;
    }

    public void setMDMAListingNumber(String mDMAListingNumber) {
        this.mDMAListingNumber = mDMAListingNumber;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMDMAExpiryDate() {
        return mDMAExpiryDate;
    }

    public void setMDMAExpiryDate(String mDMAExpiryDate) {
        this.mDMAExpiryDate = mDMAExpiryDate;
    }


    /**
     * Reads the seven strings and the barcode in exactly the order writeToParcel writes them. A
     * Parcel carries no field names, so reordering either side silently moves values into the
     * wrong fields. Null strings survive the round trip.
     */
    protected ServiceEquipmentModule(Parcel in) {
        manufacturerName = in.readString();
        authorizedRepresentationName = in.readString();
        authorizedRepresentationAddress = in.readString();
        authorizedRepresentationPhonenumber = in.readString();
        mDMAListingNumber = in.readString();
        productName = in.readString();
        mDMAExpiryDate = in.readString();
        // readValue uses this class loader to rebuild whatever type writeValue tagged for the
        // barcode; a JSON object comes back as a HashMap, not Gson's own map type.
        barcode = in.readValue(ServiceEquipmentModule.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when unparceling, and newArray backs typed arrays
     * of the record.
     */
    public static final Creator<ServiceEquipmentModule> CREATOR = new Creator<ServiceEquipmentModule>() {
        @Override
        public ServiceEquipmentModule createFromParcel(Parcel in) {
            return new ServiceEquipmentModule(in);
        }

        @Override
        public ServiceEquipmentModule[] newArray(int size) {
            return new ServiceEquipmentModule[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(manufacturerName);
        parcel.writeString(authorizedRepresentationName);
        parcel.writeString(authorizedRepresentationAddress);
        parcel.writeString(authorizedRepresentationPhonenumber);
        parcel.writeString(mDMAListingNumber);
        parcel.writeString(productName);
        parcel.writeString(mDMAExpiryDate);
        // writeValue writes a type tag before the barcode so readValue can restore a String,
        // Double, Boolean, Map or List alike; it throws for a type Parcel does not support.
        parcel.writeValue(barcode);
    }
}
