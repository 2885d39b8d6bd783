/*
 * Gson-mapped model of one food entry from the service. It holds an id, a name, a category, an
 * icon, a list of Sub entries and one-row layout flags. Each field is bound to a capitalised JSON
 * key through SerializedName, and key matching is case-sensitive, so a renamed server key leaves
 * the field null.
 */
package sa.gov.briterio.apps.data.food.food.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Food {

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
     * Stays null when the key is absent or null in the JSON, so callers must check before
     * iterating.
     */
    @SerializedName("Subs")
    @Expose
    private List<Sub> subs = null;


    /**
     * Typed Object, so Gson stores whatever JSON value arrives: a String, a Double, a Boolean, or
     * a map or list for nested values.
     */
    @SerializedName("IconUrl")
    @Expose
    private Object iconUrl;

    @SerializedName("Category")
    @Expose
    private Integer category;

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

    /**
     * Sets only name and subs and leaves the other fields null. Gson never calls this constructor
     * because the class has no no-argument one, so deserialized objects get field values only from
     * the JSON.
     */
    public Food(String name , List<Sub> subs) {
        this.subs = subs;
        this.name = name;
    }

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

    public List<Sub> getSubs() {
        return subs;
    }

    public void setSubs(List<Sub> subs) {
        this.subs = subs;
    }

    public Object getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(Object iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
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
