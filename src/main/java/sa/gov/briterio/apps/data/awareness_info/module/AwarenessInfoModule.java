/*
 * Holds one awareness info item as decoded by Gson from the service's JSON and lets it travel
 * between Android components as a Parcelable. Gson fills the fields by their SerializedName keys.
 * writeToParcel and the Parcel constructor carry just five of them, $id, titleAr, titleEn, pDFUrl
 * and sectionId, in the same order, and the rest come back null after unparcelling.
 */
package sa.gov.briterio.apps.data.awareness_info.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AwarenessInfoModule implements Parcelable {
    /**
     * Maps the JSON key "$id" literally, and the Java field keeps the dollar sign in its name.
     */
    @SerializedName("$id")
    @Expose
    private String $id;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("TitleAr")
    @Expose
    private String titleAr;
    @SerializedName("TitleEn")
    @Expose
    private String titleEn;
    @SerializedName("Type")
    @Expose
    private Integer type;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives, such as null, a string or a
     * nested map, and callers must check the type before use.
     */
    @SerializedName("VideoUrl")
    @Expose
    private Object videoUrl;
    @SerializedName("ImageUrl")
    @Expose
    private Object imageUrl;
    @SerializedName("PDFUrl")
    @Expose
    private String pDFUrl;
    @SerializedName("Description")
    @Expose
    private Object description;
    @SerializedName("Section")
    @Expose
    private Object section;
    @SerializedName("SectionId")
    @Expose
    private Integer sectionId;
    @SerializedName("Published")
    @Expose
    private Boolean published;

    /**
     * Reads values in exactly the order writeToParcel writes them; reordering either side without
     * the other shifts every later value into the wrong field.
     */
    protected AwarenessInfoModule(Parcel in) {
        $id = in.readString();
        titleAr = in.readString();
        titleEn = in.readString();
        pDFUrl = in.readString();
        // readInt returns a primitive that is boxed into the Integer field, so after unparcelling
        // sectionId is never null.
        sectionId = in.readInt();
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

    public String getTitleAr() {
        return titleAr;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPDFUrl() {
        return pDFUrl;
    }

    public void setPDFUrl(String pDFUrl) {
        this.pDFUrl = pDFUrl;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getSection() {
        return section;
    }

    public void setSection(Object section) {
        this.section = section;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    /**
     * Android uses this to rebuild items, and arrays of items, from a Parcel.
     */
    public static final Creator<AwarenessInfoModule> CREATOR = new Creator<AwarenessInfoModule>() {
        @Override
        public AwarenessInfoModule createFromParcel(Parcel in) {
            return new AwarenessInfoModule(in);
        }

        @Override
        public AwarenessInfoModule[] newArray(int size) {
            return new AwarenessInfoModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString($id);
        dest.writeString(titleAr);
        dest.writeString(titleEn);
        dest.writeString(pDFUrl);
        // The Integer is unboxed here, so sectionId must be set; the other four values go through
        // writeString, which accepts null.
        dest.writeInt(sectionId);
    }
}
