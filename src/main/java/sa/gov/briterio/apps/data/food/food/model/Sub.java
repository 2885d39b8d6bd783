/*
 * Gson-mapped model of one sub entry inside a Food's Subs list. It holds ids, a name, thumbnail
 * and image URLs, one-row flags and an embedded Awareness category object. The class has only
 * getters and setters and no logic. A field gets a value only when its exact case-sensitive JSON
 * key is present, and every other field stays null.
 */
package sa.gov.briterio.apps.data.food.food.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sa.gov.briterio.apps.data.food.awarness.model.Awareness;

public class Sub {

    /**
     * Integer wrapper; a missing key leaves it null, and a non-integer JSON value makes Gson fail
     * the whole parse.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Bound to the literal JSON key "$id", a string kept apart from the numeric Id.
     */
    @SerializedName("$id")
    @Expose
    private String $id;
    /**
     * Numeric category id, stored next to the embedded awarenessCategory object; nothing here
     * keeps the two consistent.
     */
    @SerializedName("AwarenessCategoryId")
    @Expose
    private Integer awarenessCategoryId;
    /**
     * The key is spelled "ThumbnailURl" with a lowercase l and must match the server exactly, or
     * the thumbnail stays null.
     */
    @SerializedName("ThumbnailURl")
    @Expose
    private String thumbnailURl;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    /**
     * Parsed as a full Awareness object nested inside this entry, or null when the JSON has none.
     */
    @SerializedName("AwarenessCategory")
    @Expose
    private Awareness awarenessCategory;
    /**
     * Typed Object, so Gson fills it with generic values: a list, a map, a String, a Double or a
     * Boolean, depending on the JSON.
     */
    @SerializedName("Foods")
    @Expose
    private Object foods;
    /**
     * A Boolean wrapper that is null when the key is missing, so unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("IsOneRow")
    @Expose
    private Boolean isOneRow;
    @SerializedName("OneRowId")
    @Expose
    private Integer oneRowId;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAwarenessCategoryId() {
        return awarenessCategoryId;
    }

    public void setAwarenessCategoryId(Integer awarenessCategoryId) {
        this.awarenessCategoryId = awarenessCategoryId;
    }

    public String getThumbnailURl() {
        return thumbnailURl;
    }

    public void setThumbnailURl(String thumbnailURl) {
        this.thumbnailURl = thumbnailURl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Awareness getAwarenessCategory() {
        return awarenessCategory;
    }

    public void setAwarenessCategory(Awareness awarenessCategory) {
        this.awarenessCategory = awarenessCategory;
    }

    public Object getFoods() {
        return foods;
    }

    public void setFoods(Object foods) {
        this.foods = foods;
    }

    public Boolean getIsOneRow() {
        return isOneRow;
    }

    public void setIsOneRow(Boolean isOneRow) {
        this.isOneRow = isOneRow;
    }

    public Integer getOneRowId() {
        return oneRowId;
    }

    public void setOneRowId(Integer oneRowId) {
        this.oneRowId = oneRowId;
    }

}
