/*
 * Gson model that holds one address string read from the JSON field formatted_address.
 */
package sa.gov.briterio.apps.data.geocoding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressResult {


    @Expose
    @SerializedName("formatted_address")
    private String formatted_address;

    public String getFormattedAddress() {
        return formatted_address;
    }

}
