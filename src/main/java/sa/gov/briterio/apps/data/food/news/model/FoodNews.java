/*
 * Model of one news item with nine string fields, which Gson binds by field name because no
 * SerializedName is given. The item also travels between Android components as a Parcelable. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them. ImageUrl
 * comes before Summary in both methods, so any added or moved field must change both in step, or
 * the values shift into the wrong fields.
 */
package sa.gov.briterio.apps.data.food.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class FoodNews implements Parcelable {


    public static final String NAME = "FoodNews";

    @Expose
    private String Id;

    @Expose
    private String Category;
    @Expose
    private String Title;
    @Expose
    private String PubDate;
    @Expose
    private String Summary;
    @Expose
    private String ImageUrl;
    @Expose
    private String Url;
    @Expose
    private String Description;
    @Expose
    private String Alert;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }


    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getPubDate() {
        return PubDate;
    }

    public void setPubDate(String PubDate) {
        this.PubDate = PubDate;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }


    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

 
    public String getUrl() {
        return Url;
    }

public void setUrl(String Url) {
    this.Url = Url;
}


    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }


    public String getAlert() {
        return Alert;
    }

    public void setAlert(String Alert) {
        this.Alert = Alert;
    }

    /**
     * Public no-argument constructor, which Gson uses when deserializing; every field stays null
     * until the JSON or a setter fills it.
     */
    public FoodNews() {
        super();
    }


    //START Parcelable::::::::::::
    private static final long serialVersionUID = 425898254528857120L;
    /**
     * Android finds this field by name to rebuild instances from a parcel, so it must stay public
     * static final and be named CREATOR.
     */
    public static final Creator<FoodNews> CREATOR = new Creator<FoodNews>() {
        @Override
        public FoodNews createFromParcel(Parcel in) {
            // Delegates to the parcel constructor, which must read in the same order writeToParcel
            // writes.
            return new FoodNews(in);
        }

        @Override
        public FoodNews[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new FoodNews[size];
        }
    };

    protected FoodNews(Parcel in) {
        // readString returns null where null was written, so missing fields survive the round trip
        // as null.
        Id = in.readString();
        Category = in.readString();
        Title = in.readString();
        PubDate = in.readString();
        ImageUrl = in.readString();
        Summary = in.readString();
        Url = in.readString();
        Description = in.readString();
        Alert = in.readString();
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // Write order: Id, Category, Title, PubDate, ImageUrl, Summary, Url, Description, Alert.
        // The parcel constructor must read in this same order.
        parcel.writeString(Id);
        parcel.writeString(Category);
        parcel.writeString(Title);
        parcel.writeString(PubDate);
        parcel.writeString(ImageUrl);
        parcel.writeString(Summary);
        parcel.writeString(Url);
        parcel.writeString(Description);
        parcel.writeString(Alert);
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors.
        return 0;
    }

    //END Parcelable::::::::::::
}
