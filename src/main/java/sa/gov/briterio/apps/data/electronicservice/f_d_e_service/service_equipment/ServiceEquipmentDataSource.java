/*
 * Contract for equipment product lookups, either by code or by name. Both answer through one
 * callback that receives a list or a text message explaining why no data is available.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;

public interface ServiceEquipmentDataSource {

    interface GetProdutInfoCallBack{
        void onproductinfoload(List<ServiceEquipmentModule> serviceEquipmentModuleList);
        void onproductinfoNotAvailable(String message);
    }

    void getproductinfo(String op, String code,GetProdutInfoCallBack callBack);

    void getproductByName(String drugsDeviceComName,GetProdutInfoCallBack callBack);

}
