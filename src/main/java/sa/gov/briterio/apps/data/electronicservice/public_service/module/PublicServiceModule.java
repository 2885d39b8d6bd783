/*
 * Models one public service entry, filled by Gson from the JSON keys named in each SerializedName
 * and passed between Android components as a Parcelable. Only $id, titleAr, titleEn and link are
 * written to and read from a Parcel, in that order, so id, section, sectionId and published are
 * null after a round trip. The protected constructor and writeToParcel must keep the same field
 * order, or strings land in the wrong fields.
 */
package sa.gov.briterio.apps.data.electronicservice.public_service.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublicServiceModule implements Parcelable {

    /**
     * Holds the JSON "$id" key as a string, separate from the numeric Id below.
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
    @SerializedName("Link")
    @Expose
    private String link;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON has, such as null, a map or a
     * list.
     */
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
     * Reads the four strings in the order writeToParcel wrote them, and every field it does not
     * read stays null.
     */
    protected PublicServiceModule(Parcel in) {
        $id = in.readString();
        titleAr = in.readString();
        titleEn = in.readString();
        link = in.readString();
    }


    /**
     * Android finds this public static final field by the name CREATOR to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<PublicServiceModule> CREATOR = new Creator<PublicServiceModule>() {
        @Override
        public PublicServiceModule createFromParcel(Parcel in) {
            return new PublicServiceModule(in);
        }

        @Override
        public PublicServiceModule[] newArray(int size) {
            return new PublicServiceModule[size];
        }
    };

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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
     * Returns zero because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString($id);
        dest.writeString(titleAr);
        dest.writeString(titleEn);
        dest.writeString(link);
    }
}
