/*
 * Contract for looking up beauty items by barcode or by name. Results arrive through a callback
 * rather than a return value: loadBeauty receives the list, and NotAvailableBeauty receives an
 * error message.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module.BeautyModule;

public interface ServiceBeautyDataSource {
    interface GetBeautyCallBack{
        void  loadBeauty(List<BeautyModule> beautyModuleList);
        void  NotAvailableBeauty(String msgError);
        }
    void getBeautyByBarcode(String barcode, GetBeautyCallBack callBack);
    void getBeautyByName(String name,GetBeautyCallBack callBack);
}
