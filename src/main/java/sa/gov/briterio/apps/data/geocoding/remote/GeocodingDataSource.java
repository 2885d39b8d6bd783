/*
 * Asks the geocoding web service for the addresses at a coordinate string, using a Retrofit
 * service with Gson that is built on first use. The request is queued, so getAddressResult returns
 * at once and the callback runs later, which under Retrofit on Android means on the main thread.
 */
package sa.gov.briterio.apps.data.geocoding.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.geocoding.model.AddressResult;
import sa.gov.briterio.apps.data.geocoding.remote.networking.SFDAWebServiceGeocoding;
import sa.gov.briterio.apps.util.ServerSetting;

public class GeocodingDataSource {



    private static String BaseUrl = "https://maps.googleapis.com";


   /**
    * Package-private field filled by the getter below; each GeocodingDataSource instance builds
    * its own service.
    */
   SFDAWebServiceGeocoding service;


    private SFDAWebServiceGeocoding getwebservicegeocoding(){
        if(service == null)
        {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(SFDAWebServiceGeocoding.class);
        }
        return service;
    }


    /**
     * Receives the addresses of a reply (null for a non-2xx reply); a failed call does not call it.
     */
    public interface GetAddressCallBack {
        void onAddressLoad(List<AddressResult> addressResults);
    }

    /**
     * lntlang is sent as the latlng query value and key as the key parameter.
     */
    public void getAddressResult(String lntlang , String key, final GetAddressCallBack callBack)
    {
try {

    Call<List<AddressResult>> call = getwebservicegeocoding().getAddressResults(lntlang,key);

    call.enqueue(new Callback<List<AddressResult>>() {
        @Override
        public void onResponse(Call<List<AddressResult>> call, Response<List<AddressResult>> response) {
            callBack.onAddressLoad(response.body());
        }

        @Override
        public void onFailure(Call<List<AddressResult>> call, Throwable throwable) {

        }
    });
}catch (Exception e)
{
    // Only errors thrown while building or queueing the call land here; failures of the request
    // itself go to onFailure.
    e.printStackTrace();
}


    }

}
