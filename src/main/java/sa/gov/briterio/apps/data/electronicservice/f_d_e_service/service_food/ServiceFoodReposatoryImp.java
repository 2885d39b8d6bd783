/*
 * Passes food lookups straight through to a wrapped data source and relays each callback result
 * unchanged.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;

public class ServiceFoodReposatoryImp implements ServiceFoodDataSource {
    private static ServiceFoodReposatoryImp INASTANS;
    private final ServiceFoodDataSource serviceFoodDataSource;

    public ServiceFoodReposatoryImp(ServiceFoodDataSource serviceFoodDataSource) {
        this.serviceFoodDataSource = serviceFoodDataSource;
    }

    /**
     * Only the first call's argument is used; later calls return that same instance whatever
     * source they pass. The public constructor still allows separate instances.
     */
    public static ServiceFoodReposatoryImp getInstans(ServiceFoodDataSource serviceFoodDataSource) {
        if (INASTANS == null)
            INASTANS = new ServiceFoodReposatoryImp(serviceFoodDataSource);
        return INASTANS;
    }


    @Override
    public void getServiceFoodinfo(String op, String productCode, GetProdutInfoCallBack callBack) {
        // The wrapper callback runs on whichever thread the source calls back on; with the remote
        // source, that is the thread that started the request.
        serviceFoodDataSource.getServiceFoodinfo(op, productCode, new GetProdutInfoCallBack() {
            @Override
            public void onServiceFoodinfoload(List<ServiceFoodModule> productInfoModul) {
                callBack.onServiceFoodinfoload(productInfoModul);

            }

            @Override
            public void onServiceFoodinfoNotAvailable(String error) {
                callBack.onServiceFoodinfoNotAvailable(error);

            }

        });
    }

}
