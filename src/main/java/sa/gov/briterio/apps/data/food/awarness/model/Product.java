/*
 * Holds one product record parsed by Gson from JSON, each private field bound to a JSON key by
 * @SerializedName and reached through a plain getter and setter that neither check nor convert
 * values. Keys missing from the JSON or set to null leave their fields null, so any getter can
 * return null, the numeric ones included since they use wrapper types. No method depends on
 * another or on call order.
 */
package sa.gov.briterio.apps.data.food.awarness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    /**
     * The JSON key $id lands in a field of the same name, since $ is legal in a Java identifier.
     */
    @SerializedName("$id")
    @Expose
    private String $id;
    /**
     * Read as a JSON number into Double; Gson also accepts a quoted number such as "3", while
     * other text fails the whole parse.
     */
    @SerializedName("Definition")
    @Expose
    private Double definition;
    @SerializedName("DefinitionId")
    @Expose
    private Double definitionId;
    @SerializedName("DefinitionName")
    @Expose
    private String definitionName;
    /**
     * Typed Object, so Gson picks the type from the JSON value: text becomes String, a number
     * Double, true or false Boolean, an object a map and an array a list; test the type before
     * casting.
     */
    @SerializedName("SubDefinitionName")
    @Expose
    private Object subDefinitionName;
    /**
     * A JSON number under a String key is read as its text, so 12 becomes "12".
     */
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("SubCategoryId")
    @Expose
    private String subCategoryId;
    @SerializedName("SubNameDir")
    @Expose
    private String subNameDir;
    /**
     * Every store key from StoreCollection to StoreOpenMeasures is typed Object and follows the
     * same rule as SubDefinitionName, so a number like 4 arrives as the Double 4.0.
     */
    @SerializedName("StoreCollection")
    @Expose
    private Object storeCollection;
    @SerializedName("MinStore")
    @Expose
    private Object minStore;
    @SerializedName("MaxStoreLimit")
    @Expose
    private Object maxStoreLimit;
    @SerializedName("MaxStore")
    @Expose
    private Object maxStore;
    @SerializedName("StoreGuide")
    @Expose
    private Object storeGuide;
    @SerializedName("StoreCollectionAfterOpen")
    @Expose
    private Object storeCollectionAfterOpen;
    @SerializedName("StoreMinAfterOpen")
    @Expose
    private Object storeMinAfterOpen;
    @SerializedName("StoreMaxAfterOpen")
    @Expose
    private Object storeMaxAfterOpen;
    @SerializedName("StoreOpenMeasures")
    @Expose
    private Object storeOpenMeasures;
    @SerializedName("FreezingColl")
    @Expose
    private String freezingColl;
    /**
     * FreezingMin and FreezingMax are Double, so a JSON value of 18 is held as 18.0.
     */
    @SerializedName("FreezingMin")
    @Expose
    private Double freezingMin;
    @SerializedName("FreezingMax")
    @Expose
    private Double freezingMax;
    @SerializedName("FreezingMeasurements")
    @Expose
    private String freezingMeasurements;
    /**
     * From FreezingInstruction through FreazingMeasuresAfterMelt the fields are Object, unlike the
     * typed freezing fields before them, so each needs a type check on use.
     */
    @SerializedName("FreezingInstruction")
    @Expose
    private Object freezingInstruction;
    @SerializedName("FreezingCollectionAfterOpen")
    @Expose
    private Object freezingCollectionAfterOpen;
    @SerializedName("MinFreezingAfterOpen")
    @Expose
    private Object minFreezingAfterOpen;
    @SerializedName("MaxFreezingAfterOpen")
    @Expose
    private Object maxFreezingAfterOpen;
    @SerializedName("FreezingMeasureAfterOpen")
    @Expose
    private Object freezingMeasureAfterOpen;
    @SerializedName("FreezingCollAfterMelt")
    @Expose
    private Object freezingCollAfterMelt;
    @SerializedName("MinFreezingAfterMelt")
    @Expose
    private Object minFreezingAfterMelt;
    @SerializedName("MaxFreezingAfterMelt")
    @Expose
    private Object maxFreezingAfterMelt;
    /**
     * The key is matched character for character; changing its spelling would leave the field null
     * on every parse.
     */
    @SerializedName("FreazingMeasuresAfterMelt")
    @Expose
    private Object freazingMeasuresAfterMelt;
    /**
     * A separate key from FreezingColl; the two are read and held independently.
     */
    @SerializedName("FreezingColl1")
    @Expose
    private String freezingColl1;
    /**
     * Parsing goes by the annotation string, not the field or method names, so renaming those is
     * harmless while editing the key is not.
     */
    @SerializedName("FeezingMinLimit")
    @Expose
    private Double feezingMinLimit;
    @SerializedName("MaxFreezingLimit")
    @Expose
    private Double maxFreezingLimit;
    @SerializedName("FreezingLimitMeasure")
    @Expose
    private String freezingLimitMeasure;
    /**
     * The key, underscore included, must match the JSON exactly.
     */
    @SerializedName("Freazing_Insrtucts")
    @Expose
    private Object freazingInsrtucts;
    /**
     * Gson reads 7 or 7.0 as 7 but fails the whole parse on a fraction such as 7.5 or a value
     * beyond the int range.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;

    /**
     * Returns the stored reference as is; null when the key was absent.
     */
    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    /**
     * Unboxing this Double into a double throws NullPointerException when the key was missing, so
     * check for null first.
     */
    public Double getDefinition() {
        return definition;
    }

    public void setDefinition(Double definition) {
        this.definition = definition;
    }

    public Double getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(Double definitionId) {
        this.definitionId = definitionId;
    }

    public String getDefinitionName() {
        return definitionName;
    }

    public void setDefinitionName(String definitionName) {
        this.definitionName = definitionName;
    }

    /**
     * Returns whatever Gson built for this key, which may be a String, Double, Boolean, map or
     * list.
     */
    public Object getSubDefinitionName() {
        return subDefinitionName;
    }

    public void setSubDefinitionName(Object subDefinitionName) {
        this.subDefinitionName = subDefinitionName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubNameDir() {
        return subNameDir;
    }

    public void setSubNameDir(String subNameDir) {
        this.subNameDir = subNameDir;
    }

    /**
     * These Object getters and setters pass values through unchanged; a setter can store any type,
     * so a reader cannot rely on the type Gson would have produced.
     */
    public Object getStoreCollection() {
        return storeCollection;
    }

    public void setStoreCollection(Object storeCollection) {
        this.storeCollection = storeCollection;
    }

    public Object getMinStore() {
        return minStore;
    }

    public void setMinStore(Object minStore) {
        this.minStore = minStore;
    }

    public Object getMaxStoreLimit() {
        return maxStoreLimit;
    }

    public void setMaxStoreLimit(Object maxStoreLimit) {
        this.maxStoreLimit = maxStoreLimit;
    }

    public Object getMaxStore() {
        return maxStore;
    }

    public void setMaxStore(Object maxStore) {
        this.maxStore = maxStore;
    }

    public Object getStoreGuide() {
        return storeGuide;
    }

    public void setStoreGuide(Object storeGuide) {
        this.storeGuide = storeGuide;
    }

    public Object getStoreCollectionAfterOpen() {
        return storeCollectionAfterOpen;
    }

    public void setStoreCollectionAfterOpen(Object storeCollectionAfterOpen) {
        this.storeCollectionAfterOpen = storeCollectionAfterOpen;
    }

    public Object getStoreMinAfterOpen() {
        return storeMinAfterOpen;
    }

    public void setStoreMinAfterOpen(Object storeMinAfterOpen) {
        this.storeMinAfterOpen = storeMinAfterOpen;
    }

    public Object getStoreMaxAfterOpen() {
        return storeMaxAfterOpen;
    }

    public void setStoreMaxAfterOpen(Object storeMaxAfterOpen) {
        this.storeMaxAfterOpen = storeMaxAfterOpen;
    }

    public Object getStoreOpenMeasures() {
        return storeOpenMeasures;
    }

    public void setStoreOpenMeasures(Object storeOpenMeasures) {
        this.storeOpenMeasures = storeOpenMeasures;
    }

    public String getFreezingColl() {
        return freezingColl;
    }

    public void setFreezingColl(String freezingColl) {
        this.freezingColl = freezingColl;
    }

    /**
     * Neither freezing setter checks the other value, so minimum and maximum are stored as given.
     */
    public Double getFreezingMin() {
        return freezingMin;
    }

    public void setFreezingMin(Double freezingMin) {
        this.freezingMin = freezingMin;
    }

    public Double getFreezingMax() {
        return freezingMax;
    }

    public void setFreezingMax(Double freezingMax) {
        this.freezingMax = freezingMax;
    }

    public String getFreezingMeasurements() {
        return freezingMeasurements;
    }

    public void setFreezingMeasurements(String freezingMeasurements) {
        this.freezingMeasurements = freezingMeasurements;
    }

    public Object getFreezingInstruction() {
        return freezingInstruction;
    }

    public void setFreezingInstruction(Object freezingInstruction) {
        this.freezingInstruction = freezingInstruction;
    }

    public Object getFreezingCollectionAfterOpen() {
        return freezingCollectionAfterOpen;
    }

    public void setFreezingCollectionAfterOpen(Object freezingCollectionAfterOpen) {
        this.freezingCollectionAfterOpen = freezingCollectionAfterOpen;
    }

    public Object getMinFreezingAfterOpen() {
        return minFreezingAfterOpen;
    }

    public void setMinFreezingAfterOpen(Object minFreezingAfterOpen) {
        this.minFreezingAfterOpen = minFreezingAfterOpen;
    }

    public Object getMaxFreezingAfterOpen() {
        return maxFreezingAfterOpen;
    }

    public void setMaxFreezingAfterOpen(Object maxFreezingAfterOpen) {
        this.maxFreezingAfterOpen = maxFreezingAfterOpen;
    }

    public Object getFreezingMeasureAfterOpen() {
        return freezingMeasureAfterOpen;
    }

    public void setFreezingMeasureAfterOpen(Object freezingMeasureAfterOpen) {
        this.freezingMeasureAfterOpen = freezingMeasureAfterOpen;
    }

    public Object getFreezingCollAfterMelt() {
        return freezingCollAfterMelt;
    }

    public void setFreezingCollAfterMelt(Object freezingCollAfterMelt) {
        this.freezingCollAfterMelt = freezingCollAfterMelt;
    }

    public Object getMinFreezingAfterMelt() {
        return minFreezingAfterMelt;
    }

    public void setMinFreezingAfterMelt(Object minFreezingAfterMelt) {
        this.minFreezingAfterMelt = minFreezingAfterMelt;
    }

    public Object getMaxFreezingAfterMelt() {
        return maxFreezingAfterMelt;
    }

    public void setMaxFreezingAfterMelt(Object maxFreezingAfterMelt) {
        this.maxFreezingAfterMelt = maxFreezingAfterMelt;
    }

    public Object getFreazingMeasuresAfterMelt() {
        return freazingMeasuresAfterMelt;
    }

    public void setFreazingMeasuresAfterMelt(Object freazingMeasuresAfterMelt) {
        this.freazingMeasuresAfterMelt = freazingMeasuresAfterMelt;
    }

    public String getFreezingColl1() {
        return freezingColl1;
    }

    public void setFreezingColl1(String freezingColl1) {
        this.freezingColl1 = freezingColl1;
    }

    public Double getFeezingMinLimit() {
        return feezingMinLimit;
    }

    public void setFeezingMinLimit(Double feezingMinLimit) {
        this.feezingMinLimit = feezingMinLimit;
    }

    public Double getMaxFreezingLimit() {
        return maxFreezingLimit;
    }

    public void setMaxFreezingLimit(Double maxFreezingLimit) {
        this.maxFreezingLimit = maxFreezingLimit;
    }

    public String getFreezingLimitMeasure() {
        return freezingLimitMeasure;
    }

    public void setFreezingLimitMeasure(String freezingLimitMeasure) {
        this.freezingLimitMeasure = freezingLimitMeasure;
    }

    public Object getFreazingInsrtucts() {
        return freazingInsrtucts;
    }

    public void setFreazingInsrtucts(Object freazingInsrtucts) {
        this.freazingInsrtucts = freazingInsrtucts;
    }

    /**
     * Unboxing the returned Integer throws NullPointerException when Id was missing from the JSON.
     */
    public Integer getId() {
        return id;
    }

    /**
     * The class defines no equals or hashCode, so two products compare by identity.
     */
    public void setId(Integer id) {
        this.id = id;
    }

}
