/*
 * Repository layer for equipment lookups. It wraps one injected ServiceEquipmentDataSource and
 * sends both lookups to it. Fresh callbacks relay each load or not-available outcome, with its
 * list or message unchanged, to the caller's callback.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;

public class ServiceEquipmentReposatoryImp implements ServiceEquipmentDataSource {

   /**
    * Holds the first instance built by getINASTANS. Once it is set, the argument on later calls is
    * never used.
    */
   private static ServiceEquipmentReposatoryImp INASTANS;
    private final ServiceEquipmentDataSource serviceEquipmentDataSource;

    /**
     * The public constructor allows separate instances with other sources, outside the shared one.
     */
    public ServiceEquipmentReposatoryImp(ServiceEquipmentDataSource serviceEquipmentDataSource) {
        this.serviceEquipmentDataSource = serviceEquipmentDataSource;
    }
    public static ServiceEquipmentReposatoryImp getINASTANS(ServiceEquipmentDataSource serviceEquipmentDataSource) {
        if (INASTANS==null) {
            INASTANS = new ServiceEquipmentReposatoryImp(serviceEquipmentDataSource);
        }
        return INASTANS;
    }

    @Override
    public void getproductinfo(String op, String code,GetProdutInfoCallBack callBack) {
        // op and code are passed through untouched. This layer adds no filtering or caching.
        serviceEquipmentDataSource.getproductinfo(op,code, new GetProdutInfoCallBack() {
            @Override
            public void onproductinfoload(List<ServiceEquipmentModule> serviceEquipmentModuleList) {

                callBack.onproductinfoload(serviceEquipmentModuleList);
            }

            @Override
            public void onproductinfoNotAvailable(String message) {
                callBack.onproductinfoNotAvailable(message);
            }
        });
    }

    @Override
    public void getproductByName(String drugsDeviceComName,GetProdutInfoCallBack callBack) {
        // The name is forwarded as given. A null list or an empty list from the source reaches the
        // caller exactly as the source sent it.
        serviceEquipmentDataSource.getproductByName(drugsDeviceComName, new GetProdutInfoCallBack() {
            @Override
            public void onproductinfoload(List<ServiceEquipmentModule> serviceEquipmentModuleList) {
                callBack.onproductinfoload(serviceEquipmentModuleList);
            }

            @Override
            public void onproductinfoNotAvailable(String message) {
                callBack.onproductinfoNotAvailable(message);

            }
        });


    }


}
