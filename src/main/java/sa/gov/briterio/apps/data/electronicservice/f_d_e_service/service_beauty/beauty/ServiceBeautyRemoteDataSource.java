/*
 * Fetches beauty items over HTTP through a lazily built Retrofit service and reports each outcome
 * to the caller's callback. Both lookups run the request with execute(), which blocks the calling
 * thread, so they must not be called on the Android main thread. JSON and number parse failures
 * are reported as an empty list. Network and all other failures go to NotAvailableBeauty with a
 * fixed message.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty;

import com.google.gson.stream.MalformedJsonException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module.BeautyModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.remote.SFDAWebServiceBeauty;
import sa.gov.briterio.apps.util.ServerSetting;

public class ServiceBeautyRemoteDataSource implements  ServiceBeautyDataSource {
    private String BASEURL="https://www.briterio.gov.sa/";
    private static ServiceBeautyRemoteDataSource INSTANS;
    SFDAWebServiceBeauty service;

    /**
     * Builds the Retrofit client on first use and caches it in service; later calls reuse it. The
     * base URL passes through ServerSetting.baseUrl, and Gson turns response bodies into
     * BeautyModule lists.
     */
    SFDAWebServiceBeauty getService() {
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BASEURL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(SFDAWebServiceBeauty.class);
        }
        return service;
    }

/**
 * Returns one shared instance, created on the first call.
 */
public static ServiceBeautyRemoteDataSource getINSTANS(){
        if (INSTANS==null){
            INSTANS=new ServiceBeautyRemoteDataSource();
        }
        return INSTANS;
}
    @Override
    public void getBeautyByBarcode(String barcode, GetBeautyCallBack callBack) {
        try {
            // For a response with a non-success status, body() is null, and that null reaches
            // loadBeauty as is.
            callBack.loadBeauty(getService().getBeautyByBarcode(barcode).execute().body());
        }catch (MalformedJsonException e){
            e.printStackTrace();
            callBack.loadBeauty(new ArrayList<BeautyModule>());
        }catch (NumberFormatException e){
            e.printStackTrace();
            callBack.loadBeauty(new ArrayList<BeautyModule>());
        }catch (UnknownHostException e){
            e.printStackTrace();
            callBack.NotAvailableBeauty("Check your connection");
        }catch (SocketTimeoutException e){
            callBack.NotAvailableBeauty("Check your connection");

        }
        catch (Exception e){
            e.printStackTrace();
            callBack.NotAvailableBeauty("Check your connection");
        }
    }

    @Override
    public void getBeautyByName(String name, GetBeautyCallBack callBack) {
        // Uses the same request and outcome handling as getBeautyByBarcode, with the name as the
        // lookup key.
        try {
            callBack.loadBeauty(getService().getBeautyByName(name).execute().body());
        }catch (MalformedJsonException e){
            e.printStackTrace();
            callBack.loadBeauty(new ArrayList<BeautyModule>());
        }catch (NumberFormatException e){
            e.printStackTrace();
            callBack.loadBeauty(new ArrayList<BeautyModule>());
        }
        catch (UnknownHostException e){
            e.printStackTrace();
            callBack.NotAvailableBeauty("Check your connection");
        }catch (SocketTimeoutException e){
            callBack.NotAvailableBeauty("Check your connection");

        }catch (Exception e){
            e.printStackTrace();
            callBack.NotAvailableBeauty("Check your connection");
        }
    }
}
