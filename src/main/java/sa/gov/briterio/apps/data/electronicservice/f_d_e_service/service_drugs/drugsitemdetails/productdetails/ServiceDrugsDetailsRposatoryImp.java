/*
 * Repository layer that passes drug detail requests to a wrapped data source and relays each
 * result to the caller's callback without changing it.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;

public class ServiceDrugsDetailsRposatoryImp implements ServiceDrugsDetailsDataSource {

    private final ServiceDrugsDetailsDataSource serviceDrugsDetailsDataSource;

    private static ServiceDrugsDetailsRposatoryImp INASTANS;

    public ServiceDrugsDetailsRposatoryImp(ServiceDrugsDetailsDataSource serviceDrugsDetailsDataSource) {
        this.serviceDrugsDetailsDataSource = serviceDrugsDetailsDataSource;
    }


    /**
     * Lazily creates one shared instance. Only the first call's data source is kept, so a
     * different source passed later is ignored.
     */
    public static ServiceDrugsDetailsRposatoryImp getINASTANS(ServiceDrugsDetailsDataSource serviceDrugsDetailsDataSource) {

        if (INASTANS == null) {
            INASTANS = new ServiceDrugsDetailsRposatoryImp(serviceDrugsDetailsDataSource);
        }
        return INASTANS;
    }


    @Override
    public void getServiceDrugsitemdetails(String type, String regno, final GetServiceDrugsitemCallBack callBack) {
        // The anonymous callback forwards both outcomes, so a null list from the inner source
        // reaches the caller as a load with null.
        serviceDrugsDetailsDataSource.getServiceDrugsitemdetails(type, regno, new GetServiceDrugsitemCallBack() {
            @Override
            public void onServiceDrugsLoad(List<ServiceDrugsItemDetailsModule> moduleList) {
                callBack.onServiceDrugsLoad(moduleList);
            }

            @Override
            public void onServiceDrugsNotAvailable() {
                callBack.onServiceDrugsNotAvailable();
            }
        });

    }
}
