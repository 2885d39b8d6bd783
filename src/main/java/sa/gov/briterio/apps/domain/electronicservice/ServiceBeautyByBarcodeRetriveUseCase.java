/*
 * Looks up BeautyModule entries by barcode through ServiceBeautyDataSource and reports them
 * through the UseCase callback. executeUseCase passes the barcode from RequestValues to
 * getBeautyByBarcode with an anonymous GetBeautyCallBack. loadBeauty wraps the list in
 * ResponseValue for onSuccess, and NotAvailableBeauty calls onError.
 */
package sa.gov.briterio.apps.domain.electronicservice;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.ServiceBeautyDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module.BeautyModule;

public class ServiceBeautyByBarcodeRetriveUseCase extends UseCase<ServiceBeautyByBarcodeRetriveUseCase.RequestValues, ServiceBeautyByBarcodeRetriveUseCase.ResponseValue> {

     private final ServiceBeautyDataSource serviceBeautyDataSource;

     /**
      * The data source is stored as given, so a null one fails only when executeUseCase calls it.
      */
     public ServiceBeautyByBarcodeRetriveUseCase(ServiceBeautyDataSource serviceBeautyDataSource) {
          this.serviceBeautyDataSource = serviceBeautyDataSource;
     }

     @Override
     protected void executeUseCase(RequestValues requestValues) {
          serviceBeautyDataSource.getBeautyByBarcode(requestValues.barcode, new ServiceBeautyDataSource.GetBeautyCallBack() {
               @Override
               public void loadBeauty(List<BeautyModule> beautyModuleList) {
                    // Neither this callback nor ResponseValue checks for null, so a null list
                    // reaches onSuccess as a ResponseValue that holds null.
                    ResponseValue responseValue=new ResponseValue(beautyModuleList);
                    getUseCaseCallback().onSuccess(responseValue);
               }

               // The failure message is dropped. onError takes no arguments, so callers learn only
               // that the lookup failed.
               @Override
               public void NotAvailableBeauty(String message) {
                    getUseCaseCallback().onError();
               }
          });

     }

     public static final class RequestValues implements UseCase.RequestValues {

          /**
           * Forwarded to the data source as is. An empty or null barcode is not rejected here.
           */
          private final String barcode;

          public RequestValues(String barcode) {
               this.barcode = barcode;
          }


     }

     public static final class ResponseValue implements UseCase.ResponseValue {

          private final List<BeautyModule> beautyModuleList;

          public ResponseValue(@NonNull List<BeautyModule> beautyModuleList) {
               // Assigned without a null check. The @NonNull annotation is a lint hint and does
               // not stop null at run time.
               this.beautyModuleList = beautyModuleList;
          }

          public List<BeautyModule> getBeautyModuleList() {
               return beautyModuleList;
          }
     }
}
