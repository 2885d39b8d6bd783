/*
 * Holds one search result (three name and barcode strings plus three ids) that Gson fills from
 * JSON, with each SerializedName key filling the field beneath it, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor work as a pair: the
 * constructor must read the same six values in the same order the writer wrote them. CREATOR is
 * the entry point Android uses to rebuild an object from a Parcel.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeautyModule implements Parcelable{

    /**
     * Gson matches each key exactly, case included, so a response key spelled any other way leaves
     * its field null.
     */
    @SerializedName("ArabicName")
    @Expose
    private String arabicName;
    @SerializedName("EnglishName")
    @Expose
    private String englishName;
    @SerializedName("Barcode")
    @Expose
    private String barcode;
    @SerializedName("ProductNotificationId")
    @Expose
    private Integer productNotificationId;
    @SerializedName("OwnerInformationId")
    @Expose
    private Integer ownerInformationId;
    @SerializedName("EstablishmentId")
    @Expose
    private Integer establishmentId;

    /**
     * Reads the three strings, then establishmentId, productNotificationId and ownerInformationId,
     * in the order writeToParcel uses, which differs from the field order above. The three ids
     * share one type, so a swapped read raises no error: if establishmentId 5 and
     * productNotificationId 9 were written, swapping those two reads would give establishmentId 9.
     */
    protected BeautyModule(Parcel in) {
        arabicName = in.readString();
        englishName = in.readString();
        barcode = in.readString();
        establishmentId = (Integer) in.readValue(Integer.class.getClassLoader());
        productNotificationId = (Integer) in.readValue(Integer.class.getClassLoader());
        ownerInformationId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this public static final field by the name CREATOR to unmarshal the class,
     * so renaming or removing it breaks any Bundle or Intent that carries a BeautyModule.
     */
    public static final Creator<BeautyModule> CREATOR = new Creator<BeautyModule>() {
        @Override
        public BeautyModule createFromParcel(Parcel in) {
            return new BeautyModule(in);
        }

        @Override
        public BeautyModule[] newArray(int size) {
            // Only allocates the array, and its slots stay null until the caller fills them.
            return new BeautyModule[size];
        }
    };

    /**
     * 
     * @return
     *     The ArabicName
     */
    public String getArabicName() {
        return arabicName;
    }

    /**
     * 
     * @param ArabicName
     *     The ArabicName
     */
    public void setArabicName(String ArabicName) {
        this.arabicName = ArabicName;
    }

    /**
     * 
     * @return
     *     The EnglishName
     */
    public String getEnglishName() {
        return englishName;
    }

    /**
     * 
     * @param EnglishName
     *     The EnglishName
     */
    public void setEnglishName(String EnglishName) {
        this.englishName = EnglishName;
    }



    /**
     * 
     * @return
     *     The OwnerInformationId
     */
    public Integer getOwnerInformationId() {
        return ownerInformationId;
    }

    /**
     * 
     * @param OwnerInformationId
     *     The OwnerInformationId
     */
    public void setOwnerInformationId(Integer OwnerInformationId) {
        this.ownerInformationId = OwnerInformationId;
    }



    /**
     * 
     * @return
     *     The EstablishmentId
     */
    public Integer getEstablishmentId() {
        return establishmentId;
    }

    /**
     * 
     * @param EstablishmentId
     *     The EstablishmentId
     */
    public void setEstablishmentId(Integer EstablishmentId) {
        this.establishmentId = EstablishmentId;
    }



    /**
     * 
     * @return
     *     The Barcode
     */
    public String getBarcode() {
        return barcode;
    }

    /**
     * 
     * @param Barcode
     *     The Barcode
     */
    public void setBarcode(String Barcode) {
        this.barcode = Barcode;
    }



    /**
     * 
     * @return
     *     The ProductNotificationId
     */
    public Integer getProductNotificationId() {
        return productNotificationId;
    }

    /**
     * 
     * @param ProductNotificationId
     *     The ProductNotificationId
     */
    public void setProductNotificationId(Integer ProductNotificationId) {
        this.productNotificationId = ProductNotificationId;
    }






    /**
     * Zero means no special contents, such as file descriptors, are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue keeps each Integer id, null included. A key missing from the JSON leaves its field
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(arabicName);
        dest.writeString(englishName);
        dest.writeString(barcode);
        dest.writeValue(establishmentId);
        dest.writeValue(productNotificationId);
        dest.writeValue(ownerInformationId);
    }
}
