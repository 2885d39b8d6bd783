/*
 * Contract for loading one drug's item details by type and registration number. The answer comes
 * through a callback that either receives the list or is told that nothing is available.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;

public interface ServiceDrugsDetailsDataSource {
    void getServiceDrugsitemdetails(String type, String  regno, GetServiceDrugsitemCallBack callBack);

    interface GetServiceDrugsitemCallBack {
        void onServiceDrugsLoad(List<ServiceDrugsItemDetailsModule> moduleList);

        void onServiceDrugsNotAvailable();
    }
}
