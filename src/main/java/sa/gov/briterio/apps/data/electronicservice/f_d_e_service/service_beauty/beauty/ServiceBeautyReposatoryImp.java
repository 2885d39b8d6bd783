/*
 * Wraps another ServiceBeautyDataSource and forwards each lookup to it, passing both callback
 * outcomes unchanged to the caller's callback. It adds no caching or conversion, so results arrive
 * on whatever thread the wrapped source calls back on.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module.BeautyModule;

public class ServiceBeautyReposatoryImp implements ServiceBeautyDataSource {
    final  ServiceBeautyDataSource serviceBeautyDataSource;
    private  static ServiceBeautyReposatoryImp INASTANS;
public  ServiceBeautyReposatoryImp(ServiceBeautyDataSource serviceBeautyDataSource){
    this.serviceBeautyDataSource=serviceBeautyDataSource;
}

/**
 * Creates the instance only on the first call. Later calls return that first instance and ignore
 * their argument, so the first data source passed in stays in use for as long as the class is
 * loaded.
 */
public static ServiceBeautyReposatoryImp getINASTANS(ServiceBeautyDataSource serviceBeautyDataSource){
if (INASTANS==null){
    INASTANS=new ServiceBeautyReposatoryImp(serviceBeautyDataSource);
}

return INASTANS;
}

    @Override
    public void getBeautyByBarcode(String barcode, final GetBeautyCallBack callBack) {
        // The anonymous callback relays each result to the caller's callBack, which is declared
        // final so the inner class can capture it.
        serviceBeautyDataSource.getBeautyByBarcode(barcode, new GetBeautyCallBack() {
            @Override
            public void loadBeauty(List<BeautyModule> beautyModuleList) {
                callBack.loadBeauty(beautyModuleList);

            }

            @Override
            public void NotAvailableBeauty(String msgError) {
                callBack.NotAvailableBeauty(msgError);
            }
        });
    }

    @Override
    public void getBeautyByName(String name, final GetBeautyCallBack callBack) {
        serviceBeautyDataSource.getBeautyByName(name, new GetBeautyCallBack() {
            @Override
            public void loadBeauty(List<BeautyModule> beautyModuleList) {
                callBack.loadBeauty(beautyModuleList);

            }

            @Override
            public void NotAvailableBeauty(String msgError) {
                callBack.NotAvailableBeauty(msgError);
            }
        });
    }
}
