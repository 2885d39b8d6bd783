package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;

/**
 * Lookups report through callbacks rather than return values. Exactly one method is expected per
 * request.
 */
public interface ServiceFoodDataSource {
    interface GetProdutInfoCallBack {
        void onServiceFoodinfoload(List<ServiceFoodModule> productInfoModul);

        void onServiceFoodinfoNotAvailable(String error);

    }
    /**
     * The code is sent as the product lookup key, and op names the lookup the handler runs.
     */
    void getServiceFoodinfo(String op, String productCode, GetProdutInfoCallBack callBack);

}
