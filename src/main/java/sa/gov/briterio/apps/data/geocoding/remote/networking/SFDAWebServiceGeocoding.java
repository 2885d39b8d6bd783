/*
 * Retrofit declaration of the reverse geocoding GET request, taking the coordinates and an API key
 * as query parameters.
 */
package sa.gov.briterio.apps.data.geocoding.remote.networking;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sa.gov.briterio.apps.data.geocoding.model.AddressResult;

public interface SFDAWebServiceGeocoding {

    @GET("/maps/api/geocode/json")
    Call <List<AddressResult>> getAddressResults(@Query("latlng") String latlng,@Query("key") String mykey);

}
