/*
 * Holds one food product record parsed from the lookup's JSON, and lets it move between Android
 * components as a Parcelable. Gson fills each field from the key in its SerializedName annotation.
 * writeToParcel and the Parcel constructor copy all twelve strings in one fixed order. Every
 * value, weights and temperatures included, stays as text with no parsing or checks, so a missing
 * key leaves its field null.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceFoodModule implements Parcelable {

    @SerializedName("ItemDescription")
    @Expose
    private String itemDescription;
    @SerializedName("TradeName")
    @Expose
    private String tradeName;
    /**
     * Gson matches this key character for character, trailing space included, so only a JSON key
     * spelled with that space fills the field.
     */
    @SerializedName("OrginCountry ")
    @Expose
    private String orginCountry;

    @SerializedName("PackagingTypes")
    @Expose
    private String packagingTypes;
    @SerializedName("ShelfLife")
    @Expose
    private String shelfLife;
    @SerializedName("StorageTemperatures")
    @Expose
    private String storageTemperatures;
    /**
     * Gson treats the dot as part of a single key name and does not reach into a nested
     * EstablishmentInfo object, so the JSON must carry a flat key spelled exactly this way.
     */
    @SerializedName("EstablishmentInfo.ArabicEstablishmentName")
    @Expose
    private String establishmentInfoArabicEstablishmentName;
    @SerializedName("UsageMethods")
    @Expose
    private String usageMethods;
    @SerializedName("AgeGroups")
    @Expose
    private String ageGroups;
    /**
     * Weight and its unit arrive as separate strings, for example "500" and "g"; joining them for
     * display is left to callers.
     */
    @SerializedName("ItemWeight")
    @Expose
    private String itemWeight;
    @SerializedName("ItemWeightUnit")
    @Expose
    private String itemWeightUnit;
    @SerializedName("Warnings")
    @Expose
    private String warnings;

    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them. A Parcel holds no
     * field names, so moving one line on either side shifts every later value into the wrong
     * field. Null strings come back as null.
     */
    protected ServiceFoodModule(Parcel in) {
        itemDescription = in.readString();
        tradeName = in.readString();
        orginCountry = in.readString();
        packagingTypes = in.readString();
        shelfLife = in.readString();
        storageTemperatures = in.readString();
        establishmentInfoArabicEstablishmentName = in.readString();
        usageMethods = in.readString();
        ageGroups = in.readString();
        itemWeight = in.readString();
        itemWeightUnit = in.readString();
        warnings = in.readString();
    }

    /**
     * Android locates this static field by name when unparceling; without it the record cannot be
     * read back from an Intent or Bundle.
     */
    public static final Creator<ServiceFoodModule> CREATOR = new Creator<ServiceFoodModule>() {
        @Override
        public ServiceFoodModule createFromParcel(Parcel in) {
            return new ServiceFoodModule(in);
        }

        @Override
        public ServiceFoodModule[] newArray(int size) {
            return new ServiceFoodModule[size];
        }
    };

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getOrginCountry() {
        return orginCountry;
    }

    public void setOrginCountry(String orginCountry) {
        this.orginCountry = orginCountry;
    }


    public String getPackagingTypes() {
        return packagingTypes;
    }

    public void setPackagingTypes(String packagingTypes) {
        this.packagingTypes = packagingTypes;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getStorageTemperatures() {
        return storageTemperatures;
    }

    public void setStorageTemperatures(String storageTemperatures) {
        this.storageTemperatures = storageTemperatures;
    }

    public String getEstablishmentInfoArabicEstablishmentName() {
        return establishmentInfoArabicEstablishmentName;
    }

    public void setEstablishmentInfoArabicEstablishmentName(String establishmentInfoArabicEstablishmentName) {
        this.establishmentInfoArabicEstablishmentName = establishmentInfoArabicEstablishmentName;
    }

    public String getUsageMethods() {
        return usageMethods;
    }

    public void setUsageMethods(String usageMethods) {
        this.usageMethods = usageMethods;
    }

    public String getAgeGroups() {
        return ageGroups;
    }

    public void setAgeGroups(String ageGroups) {
        this.ageGroups = ageGroups;
    }

    public String getItemWeight() {
        return itemWeight;
    }

    public void setItemWeight(String itemWeight) {
        this.itemWeight = itemWeight;
    }

    public String getItemWeightUnit() {
        return itemWeightUnit;
    }

    public void setItemWeightUnit(String itemWeightUnit) {
        this.itemWeightUnit = itemWeightUnit;
    }

    public String getWarnings() {
        return warnings;
    }

    public void setWarnings(String warnings) {
        this.warnings = warnings;
    }

    /**
     * This order is the contract with the Parcel constructor, so a new field must be added at the
     * same position in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(itemDescription);
        parcel.writeString(tradeName);
        parcel.writeString(orginCountry);
        parcel.writeString(packagingTypes);
        parcel.writeString(shelfLife);
        parcel.writeString(storageTemperatures);
        parcel.writeString(establishmentInfoArabicEstablishmentName);
        parcel.writeString(usageMethods);
        parcel.writeString(ageGroups);
        parcel.writeString(itemWeight);
        parcel.writeString(itemWeightUnit);
        parcel.writeString(warnings);
    }

    @Override
    public int describeContents() {
        // Zero because the record holds only strings and no file descriptors.
        return 0;
    }
}
