/*
 * Network source for equipment products. A lazily built Retrofit service is shared by both
 * lookups. getproductinfo queries by code and getproductByName queries by name, each running its
 * call synchronously and mapping the outcome to one callback. Parse, number and null-pointer
 * errors become an empty list. Host, timeout and all other exceptions become a not-available
 * message. The two methods differ in status checking and in what message text they send.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment;

import com.google.gson.stream.MalformedJsonException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.remote.SFDAWebServiceEquipmentService;
import sa.gov.briterio.apps.util.ServerSetting;

public class ServiceEquipmentRemoteDataSource  implements ServiceEquipmentDataSource{
    SFDAWebServiceEquipmentService service;
    private String  BaseUrl = "https://www.briterio.gov.sa/ar/";
    private static ServiceEquipmentRemoteDataSource INASTANS;

    /**
     * Built once on first use. The address comes from ServerSetting.baseUrl applied to BaseUrl.
     */
    SFDAWebServiceEquipmentService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(SFDAWebServiceEquipmentService.class);
        }
        return service;
    }

    /**
     * One shared instance per process, created on the first request.
     */
    public static ServiceEquipmentRemoteDataSource getINASTANS(){
        if (INASTANS==null){
            INASTANS = new ServiceEquipmentRemoteDataSource();
        }
        return INASTANS;
    }

    @Override
    public void getproductinfo(String op, String code,GetProdutInfoCallBack callBack) {
        try{
            // Only code is sent. op takes no part in the request.
            Call<List<ServiceEquipmentModule>> call =getService().getEquipmentInfo(code);

            Response<List<ServiceEquipmentModule>> response = call.execute();
            // This is null when the response is not 2xx, which is reported as not available.
            List<ServiceEquipmentModule> serviceDrugsDeviceModels= response.body();

            // This status check is what keeps a null body from reaching onproductinfoload.
            if (response.isSuccessful()) {
                callBack.onproductinfoload(serviceDrugsDeviceModels);
            } else {
                // The message is the resource id turned into decimal text, not the resolved
                // string. A receiver that wants the wording must convert it back to an int id
                // before looking it up.
                callBack.onproductinfoNotAvailable(String.valueOf(R.string.error_connection));
            }



        }catch (MalformedJsonException e){
            e.printStackTrace();
            ArrayList<ServiceEquipmentModule> serviceDrugsDeviceModels=new ArrayList<>();
            callBack.onproductinfoload(serviceDrugsDeviceModels);
        }catch (NumberFormatException e){
            e.printStackTrace();
            ArrayList<ServiceEquipmentModule> serviceDrugsDeviceModels=new ArrayList<>();
            callBack.onproductinfoload(serviceDrugsDeviceModels);

        }
        catch (NullPointerException e){
            e.printStackTrace();
            ArrayList<ServiceEquipmentModule> serviceDrugsDeviceModels=new ArrayList<>();
            callBack.onproductinfoload(serviceDrugsDeviceModels);

        }

        catch (UnknownHostException e) {
            e.printStackTrace();
            callBack.onproductinfoNotAvailable(String.valueOf(R.string.error_connection));
        }
        catch (SocketTimeoutException e) {
            e.printStackTrace();
            callBack.onproductinfoNotAvailable(String.valueOf(R.string.error_connection));

        }
        catch (Exception e) {
            e.printStackTrace();
            callBack.onproductinfoNotAvailable(String.valueOf(R.string.error_connection));
        }

    }

    @Override
    public void getproductByName(String drugsDeviceComName,GetProdutInfoCallBack callBack) {
        try{
            Call<List<ServiceEquipmentModule>> call =getService().getEquipmentByName(drugsDeviceComName);

            Response<List<ServiceEquipmentModule>> response = call.execute();
            List<ServiceEquipmentModule> serviceDrugsDeviceModels= response.body();

            callBack.onproductinfoload(serviceDrugsDeviceModels);



        }catch (MalformedJsonException e){
            e.printStackTrace();
            ArrayList<ServiceEquipmentModule> serviceDrugsDeviceModels=new ArrayList<>();
            callBack.onproductinfoload(serviceDrugsDeviceModels);
        }catch (NumberFormatException e){
            e.printStackTrace();
            ArrayList<ServiceEquipmentModule> serviceDrugsDeviceModels=new ArrayList<>();
            callBack.onproductinfoload(serviceDrugsDeviceModels);

        }
        catch (UnknownHostException e) {
            e.printStackTrace();
            // The message here is literal English text, whereas getproductinfo sends a resource
            // id, so receivers must handle both forms.
            callBack.onproductinfoNotAvailable("Check your connection");

        }catch (SocketTimeoutException e) {
            callBack.onproductinfoNotAvailable("Check your connection");

        }
        catch (Exception e) {
            e.printStackTrace();
            callBack.onproductinfoNotAvailable("Check your connection");
        }

    }
}
