/*
 * Loads the equipment list for the Medical section from the web service and reports it through the
 * callback. getInstans returns a lazily created shared instance, and getWebService builds the
 * Retrofit client on first use and keeps it in an instance field. Each object made with the public
 * constructor therefore builds its own client. getEquipment blocks on the HTTP call and invokes
 * the callback on the calling thread.
 */
package sa.gov.briterio.apps.data.equipments;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.equipments.module.Equipment;
import sa.gov.briterio.apps.data.equipments.remote.SFDAWebServiceEquipment;
import sa.gov.briterio.apps.util.ServerSetting;

public class EquipmentRemoteDataSource implements EquipmentDataSource {

    private static EquipmentRemoteDataSource INASTANS;
    /**
     * Resolved through ServerSetting.baseUrl only once, when this instance first builds its
     * client.
     */
    private String BaseUrl = "http://api-host.example/api/";
    /**
     * Stays null until getWebService first runs, then holds the client for this instance's
     * lifetime.
     */
    SFDAWebServiceEquipment service;

    public SFDAWebServiceEquipment getWebService(){
        if (service == null){
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            service = retrofit.create(SFDAWebServiceEquipment.class);
        }
        return service;
    }

    public EquipmentRemoteDataSource() {
    }

    public static EquipmentRemoteDataSource getInstans(){
        if (INASTANS == null){
            INASTANS = new EquipmentRemoteDataSource();
        }
        return INASTANS;
    }

    @Override
    public void getEquipment(GetEquipmentDataSourceCallback callback) {


        try {
                // execute() blocks the calling thread. A non-2xx response is reported as not
                // available.
                Response<List<Equipment>> response = getWebService().getequipment().execute();
                // The check passes for status codes 200 to 299, and an empty JSON array gives an
                // empty list rather than a failure.
                if (response.isSuccessful()) {
                    callback.onEquipmentLoad(response.body());
                } else {
                    callback.onEquipmentNotAvailable();
                }

        }catch (Exception e){
            // The stack trace goes to standard error, and the callback receives no detail about
            // the failure.
            e.printStackTrace();
            // This is also reached when onEquipmentLoad itself throws.
            callback.onEquipmentNotAvailable();
        }
    }


}
