/*
 * Holds a thumbnail URL, a Product and a list of key/value ListDetail rows from one JSON object;
 * Gson fills the fields, and any key that is absent leaves its field null, including the list.
 */
package sa.gov.briterio.apps.data.food.awarness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one FoodAwareness?id=&catId= entry, also the AwarenessCategory of a Sub.
 */
public class Awareness {

    @SerializedName("ThumbnailURl")
    @Expose
    private String thumbnailURl;
    @SerializedName("Product")
    @Expose
    private Product product;
    @SerializedName("ListDetails")
    @Expose
    private List<ListDetail> listDetails;

    public String getThumbnailURl() {
        return thumbnailURl;
    }

    public Product getProduct() {
        return product;
    }

    public List<ListDetail> getListDetails() {
        return listDetails;
    }

}
