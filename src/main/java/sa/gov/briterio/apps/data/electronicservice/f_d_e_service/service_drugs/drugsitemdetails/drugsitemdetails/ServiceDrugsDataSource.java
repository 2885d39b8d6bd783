/*
 * Contract for searching drugs by type and search text. The result comes back through a callback
 * that either receives the matched list or is told that nothing is available.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;

public interface ServiceDrugsDataSource {


    void getServiceDrugs(String type, String  searchtxt, GetServiceDrugsCallBack callBack);

    interface GetServiceDrugsCallBack {
        void onServiceDrugsLoad(List<ServiceDrugsModule> moduleList);

        void onServiceDrugsNotAvailable();
    }

}
