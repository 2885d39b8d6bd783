/*
 * Fetches detail records for an id with a blocking Retrofit call and reports the outcome through
 * the callback. Each instance builds its Retrofit service once, on first use, and reuses it, and
 * getINSTANS shares one lazily created instance. Malformed JSON or a NumberFormatException reports
 * an empty list, while any other exception reports a connection message.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details;

import com.google.gson.stream.MalformedJsonException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.module.BeautyDetailsModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.remote.SFDAWebServiceBeautyDetails;
import sa.gov.briterio.apps.util.ServerSetting;

public class ServiceBeautyDetailsRemoteDataSource implements ServiceBeautyDetailsDataSource {

    private static ServiceBeautyDetailsRemoteDataSource INSTANS;

    private String BASEURL = "https://www.briterio.gov.sa/";

    public ServiceBeautyDetailsRemoteDataSource()
    {

    }

    SFDAWebServiceBeautyDetails service;

    /**
     * Builds the service on the first call only. The base URL is ServerSetting.baseUrl applied to
     * BASEURL, and the relative paths in the interface resolve against it.
     */
    SFDAWebServiceBeautyDetails getService() {
        if ( service == null ) {
            service = new Retrofit.Builder()
                    .baseUrl( ServerSetting.baseUrl(BASEURL) )
                    .addConverterFactory( GsonConverterFactory.create() )
                    .build().create( SFDAWebServiceBeautyDetails.class );
        }
        return service;
    }

    public static ServiceBeautyDetailsRemoteDataSource getINSTANS() {
        if ( INSTANS == null ) {
            INSTANS = new ServiceBeautyDetailsRemoteDataSource();
        }
        return INSTANS;
    }

    @Override
    public void getBeautyDetails(String id, GetBeautyCallBack callBack) {

        try {
            Call<List<BeautyDetailsModule>> beautyModuleCall = getService().getBeautyDetails( id );
            // execute() blocks until the response arrives, so this method must run off the Android
            // main thread. For a non-2xx response body() is null, and that null is passed on to
            // loadBeautyDetails.
            final List<BeautyDetailsModule> body = beautyModuleCall.execute().body();
            // The callback runs inside the try, so an exception it throws is caught below and is
            // then followed by a NotAvailableBeautyDetails call.
            callBack.loadBeautyDetails( body );
        }
        catch ( MalformedJsonException e ){
            e.printStackTrace();
            callBack.loadBeautyDetails( new ArrayList<BeautyDetailsModule>() );
        }
        catch ( NumberFormatException e ){
            e.printStackTrace();
            callBack.loadBeautyDetails( new ArrayList<BeautyDetailsModule>() );
        }catch ( UnknownHostException e ){
            e.printStackTrace();
            callBack.NotAvailableBeautyDetails( "Check your connection" );
        }catch ( SocketTimeoutException e ){
            callBack.NotAvailableBeautyDetails( "Check your connection" );
        }
        catch (Exception e) {
            e.printStackTrace();
            callBack.NotAvailableBeautyDetails( "Check your connection" );
        }

    }
}
