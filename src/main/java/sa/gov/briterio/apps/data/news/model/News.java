/*
 * Data holder for one news item with nine string fields. Gson fills it from JSON, and Parcel
 * carries it between Android components. writeToParcel and the Parcel constructor must stay in
 * step field by field.
 */
package sa.gov.briterio.apps.data.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class News implements Parcelable{
    public static final String NAME = "News";

    /**
     * Android looks up this static CREATOR to rebuild News objects from a Parcel. newArray only
     * allocates the array and leaves its entries null.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 425898254528857120L;

    /**
     * Gson's default naming matches JSON keys to these field names exactly, case included, so
     * renaming a field stops that key from being read.
     */
    @Expose
    private String Id;
    @Expose
    private String Category;
    @Expose
    private String Title;
    @Expose
    private String PubDate;
    @Expose
    private String ImageUrl;
    @Expose
    private String Summary;
    @Expose
    private String Url;
    @Expose
    private String Description;
    @Expose
    private String Alert;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPubDate() {
        return PubDate;
    }

    public void setPubDate(String pubDate) {
        PubDate = pubDate;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAlert() {
        return Alert;
    }

    public void setAlert(String alert) {
        Alert = alert;
    }

    /**
     * Gson uses this no-arg constructor when it creates instances.
     */
    public News() {
    }

    /**
     * Reads the nine strings in the same order that writeToParcel writes them. Reordering one side
     * without the other shifts every later value into the wrong field; for example, swapping Title
     * and PubDate would put the date into the title.
     */
    protected News(Parcel in) {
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
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry null fields across as null.
        dest.writeString(Id);
        dest.writeString(Category);
        dest.writeString(Title);
        dest.writeString(PubDate);
        dest.writeString(ImageUrl);
        dest.writeString(Summary);
        dest.writeString(Url);
        dest.writeString(Description);
        dest.writeString(Alert);
    }
}
