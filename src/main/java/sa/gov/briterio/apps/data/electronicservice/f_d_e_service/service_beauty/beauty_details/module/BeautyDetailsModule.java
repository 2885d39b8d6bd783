/*
 * Holds one product detail record that Gson fills from a JSON object, with each SerializedName key
 * filling the field beneath it, and it has no logic beyond plain getters and setters. Six keys
 * (ArabicName, EnglishName, Barcode, OwnerInformationId, EstablishmentId and
 * ProductNotificationId) match those in BeautyModule. This class is not Parcelable, so it cannot
 * go into a Bundle the way BeautyModule can. With the default Gson that
 * GsonConverterFactory.create() builds, @Expose has no effect, and the SerializedName keys alone
 * decide which JSON values are read.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeautyDetailsModule {

    /**
     * Gson reads either a JSON string or a JSON number into this String, so "ProductNumber": 42
     * gives "42". A missing key leaves it null.
     */
    @SerializedName("ProductNumber")
    @Expose
    private String productNumber;
    /**
     * Kept as the raw text from the response, and nothing here parses or checks its value.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("ArabicName")
    @Expose
    private String arabicName;
    @SerializedName("EnglishName")
    @Expose
    private String englishName;
    @SerializedName("BrandName")
    @Expose
    private String brandName;
    /**
     * These two keys begin in lowercase, unlike most here. Gson matches keys exactly, case
     * included, so a key sent as "CatArabic" would leave the field null.
     */
    @SerializedName("catArabic")
    @Expose
    private String catArabic;
    @SerializedName("catEnglish")
    @Expose
    private String catEnglish;
    /**
     * Keys are matched exactly as written, so a response using any other spelling leaves these two
     * fields null.
     */
    @SerializedName("CounrtyAr")
    @Expose
    private String counrtyAr;
    @SerializedName("CounrtyEn")
    @Expose
    private String counrtyEn;
    /**
     * Boxed ids stay null when the key is absent or the JSON value is null, where a primitive int
     * would read 0.
     */
    @SerializedName("OwnerInformationId")
    @Expose
    private Integer ownerInformationId;
    @SerializedName("ManufactureId")
    @Expose
    private Integer manufactureId;
    @SerializedName("ManufactureType")
    @Expose
    private String manufactureType;
    @SerializedName("EstablishmentId")
    @Expose
    private Integer establishmentId;
    /**
     * Read as a Double, so "PackageVolume": 250 gives 250.0, and the field is null when the key is
     * missing.
     */
    @SerializedName("PackageVolume")
    @Expose
    private Double packageVolume;
    /**
     * Plain strings set independently of packageVolume, and nothing here ties a unit to a volume.
     */
    @SerializedName("UnitAr")
    @Expose
    private String unitAr;
    @SerializedName("UnitEn")
    @Expose
    private String unitEn;
    /**
     * A Boolean with three states: true, false, or null when the key is absent or its value is
     * null.
     */
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("Barcode")
    @Expose
    private String barcode;
    @SerializedName("ProductNotificationId")
    @Expose
    private Integer productNotificationId;
    /**
     * These keys are all lowercase and are matched exactly as written.
     */
    @SerializedName("manufacturearabicname")
    @Expose
    private String manufacturearabicname;
    @SerializedName("manufactureenglishname")
    @Expose
    private String manufactureenglishname;
    /**
     * Another Arabic and English text pair, filled independently from ListedNameAr and
     * ListedNameEn, so either one may be null on its own.
     */
    @SerializedName("ListedNameAr")
    @Expose
    private String listedNameAr;
    @SerializedName("ListedNameEn")
    @Expose
    private String listedNameEn;

    /**
     * 
     * @return
     *     The ProductNumber
     */
    public String getProductNumber() {
        return productNumber;
    }

    /**
     * 
     * @param ProductNumber
     *     The ProductNumber
     */
    public void setProductNumber(String ProductNumber) {
        this.productNumber = ProductNumber;
    }

    /**
     * 
     * @return
     *     The Status
     */
    public String getStatus() {
        // Returns the text exactly as received, so any comparison depends on the server's spelling
        // and case.
        return status;
    }

    /**
     * 
     * @param Status
     *     The Status
     */
    public void setStatus(String Status) {
        this.status = Status;
    }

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
     *     The BrandName
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * 
     * @param BrandName
     *     The BrandName
     */
    public void setBrandName(String BrandName) {
        this.brandName = BrandName;
    }

    /**
     * 
     * @return
     *     The catArabic
     */
    public String getCatArabic() {
        return catArabic;
    }

    /**
     * 
     * @param catArabic
     *     The catArabic
     */
    public void setCatArabic(String catArabic) {
        // The parameter has the same name as the field, so this. is what makes the assignment
        // reach the field instead of the parameter.
        this.catArabic = catArabic;
    }

    /**
     * 
     * @return
     *     The catEnglish
     */
    public String getCatEnglish() {
        return catEnglish;
    }

    /**
     * 
     * @param catEnglish
     *     The catEnglish
     */
    public void setCatEnglish(String catEnglish) {
        this.catEnglish = catEnglish;
    }

    /**
     * 
     * @return
     *     The counrtyAr
     */
    public String getCounrtyAr() {
        return counrtyAr;
    }

    /**
     * 
     * @param CounrtyAr
     *     The CounrtyAr
     */
    public void setCounrtyAr(String CounrtyAr) {
        this.counrtyAr = CounrtyAr;
    }

    /**
     * 
     * @return
     *     The counrtyEn
     */
    public String getCounrtyEn() {
        return counrtyEn;
    }

    /**
     * 
     * @param CounrtyEn
     *     The CounrtyEn
     */
    public void setCounrtyEn(String CounrtyEn) {
        this.counrtyEn = CounrtyEn;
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
     *     The ManufactureId
     */
    public Integer getManufactureId() {
        // Returns null, not 0, when no id was received, so compare with equals or check for null
        // before unboxing.
        return manufactureId;
    }

    /**
     * 
     * @param ManufactureId
     *     The ManufactureId
     */
    public void setManufactureId(Integer ManufactureId) {
        this.manufactureId = ManufactureId;
    }

    /**
     * 
     * @return
     *     The ManufactureType
     */
    public String getManufactureType() {
        return manufactureType;
    }

    /**
     * 
     * @param ManufactureType
     *     The ManufactureType
     */
    public void setManufactureType(String ManufactureType) {
        this.manufactureType = ManufactureType;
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
        // Accepts null without checks, which clears the id.
        this.establishmentId = EstablishmentId;
    }

    /**
     * 
     * @return
     *     The PackageVolume
     */
    public Double getPackageVolume() {
        // Returns the boxed value as stored, and unboxing it into a double throws
        // NullPointerException when the key was absent.
        return packageVolume;
    }

    /**
     * 
     * @param PackageVolume
     *     The PackageVolume
     */
    public void setPackageVolume(Double PackageVolume) {
        this.packageVolume = PackageVolume;
    }

    /**
     * 
     * @return
     *     The unitAr
     */
    public String getUnitAr() {
        return unitAr;
    }

    /**
     * 
     * @param UnitAr
     *     The UnitAr
     */
    public void setUnitAr(String UnitAr) {
        this.unitAr = UnitAr;
    }

    /**
     * 
     * @return
     *     The unitEn
     */
    public String getUnitEn() {
        return unitEn;
    }

    /**
     * 
     * @param UnitEn
     *     The UnitEn
     */
    public void setUnitEn(String UnitEn) {
        this.unitEn = UnitEn;
    }

    /**
     * 
     * @return
     *     The IsActive
     */
    public Boolean getIsActive() {
        // Returns null when the value was absent, so if (getIsActive()) throws
        // NullPointerException in that case. Boolean.TRUE.equals(getIsActive()) treats null as
        // false.
        return isActive;
    }

    /**
     * 
     * @param IsActive
     *     The IsActive
     */
    public void setIsActive(Boolean IsActive) {
        this.isActive = IsActive;
    }

    /**
     * 
     * @return
     *     The barcode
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
     *     The productNotificationId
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
     * 
     * @return
     *     The manufacturearabicname
     */
    public String getManufacturearabicname() {
        // Returns null when the all-lowercase key was absent, and nothing falls back to another
        // name field.
        return manufacturearabicname;
    }

    /**
     * 
     * @param manufacturearabicname
     *     The manufacturearabicname
     */
    public void setManufacturearabicname(String manufacturearabicname) {
        // As in setCatArabic, this. is needed because the parameter hides the field.
        this.manufacturearabicname = manufacturearabicname;
    }

    /**
     * 
     * @return
     *     The manufactureenglishname
     */
    public String getManufactureenglishname() {
        return manufactureenglishname;
    }

    /**
     * 
     * @param manufactureenglishname
     *     The manufactureenglishname
     */
    public void setManufactureenglishname(String manufactureenglishname) {
        this.manufactureenglishname = manufactureenglishname;
    }

    /**
     * 
     * @return
     *     The listedNameAr
     */
    public String getListedNameAr() {
        return listedNameAr;
    }

    /**
     * 
     * @param ListedNameAr
     *     The ListedNameAr
     */
    public void setListedNameAr(String ListedNameAr) {
        this.listedNameAr = ListedNameAr;
    }

    /**
     * 
     * @return
     *     The listedNameEn
     */
    public String getListedNameEn() {
        // Returns the stored text or null, and no fallback to englishName is made when it is
        // missing.
        return listedNameEn;
    }

    /**
     * 
     * @param ListedNameEn
     *     The ListedNameEn
     */
    public void setListedNameEn(String ListedNameEn) {
        this.listedNameEn = ListedNameEn;
    }

}
