/*
 * Repository layer that passes drug search requests to a wrapped data source and relays its result
 * to the caller's callback unchanged.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;

public class ServiceDrugsRposatoryImp implements ServiceDrugsDataSource {

    private final ServiceDrugsDataSource serviceDrugsDataSource;

    private static ServiceDrugsRposatoryImp INASTANS;

    public ServiceDrugsRposatoryImp(ServiceDrugsDataSource serviceDrugsDataSource) {
        this.serviceDrugsDataSource = serviceDrugsDataSource;
    }


    /**
     * Returns one shared instance. The data source argument is used only on the first call, and
     * later calls return that first instance whatever they pass.
     */
    public static ServiceDrugsRposatoryImp getINASTANS(ServiceDrugsDataSource serviceDrugsDataSource) {

        if (INASTANS == null) {
            INASTANS = new ServiceDrugsRposatoryImp(serviceDrugsDataSource);
        }
        return INASTANS;
    }


    @Override
    public void getServiceDrugs(String type, String searchtxt, final GetServiceDrugsCallBack callBack) {
        // Wraps the caller's callback so each outcome from the inner source is forwarded as it is.
        serviceDrugsDataSource.getServiceDrugs(type, searchtxt, new GetServiceDrugsCallBack() {
            @Override
            public void onServiceDrugsLoad(List<ServiceDrugsModule> moduleList) {
                callBack.onServiceDrugsLoad(moduleList);
            }

            @Override
            public void onServiceDrugsNotAvailable() {
                callBack.onServiceDrugsNotAvailable();
            }
        });

    }
}
