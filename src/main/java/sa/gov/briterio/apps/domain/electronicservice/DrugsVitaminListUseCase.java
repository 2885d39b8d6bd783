/*
 * Fetches the vitamin drugs list for a list URL and view name and reports it through the UseCase
 * callback. executeUseCase sends both RequestValues fields to getVitaminDrugsList on the
 * auto-complete data source. A loaded list is wrapped in ResponseValue and delivered via
 * onSuccess, while the not-available path calls onError.
 */
package sa.gov.briterio.apps.domain.electronicservice;

import android.support.annotation.NonNull;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.DrugsAutoCompleteListDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsVitaminListModule;

public class DrugsVitaminListUseCase extends UseCase<DrugsVitaminListUseCase.RequestValues, DrugsVitaminListUseCase.ResponseValue> {

     /**
      * Package-private and non-final, so any class in this package can reassign the data source
      * after construction.
      */
     DrugsAutoCompleteListDataSource dataSource;

     public DrugsVitaminListUseCase(DrugsAutoCompleteListDataSource dataSource) {
          this.dataSource = dataSource;
     }

     @Override
     protected void executeUseCase(RequestValues requestValues) {
          // Reads the private fields of the nested RequestValues directly, which Java allows from
          // the enclosing class.
          dataSource.getVitaminDrugsList(requestValues.listUrl,requestValues.viewName, new DrugsAutoCompleteListDataSource.GetDrugsVitaminListCallBack() {
               @Override
               public void onServiceVitaminDrugsListLoad(List<DrugsVitaminListModule> drugsVitaminList) {
                    // The list is wrapped without a null check. If it is null, checkNotNull in
                    // ResponseValue throws NullPointerException inside this callback before
                    // onSuccess, and onError is not called either.
                    ResponseValue responseValue = new ResponseValue(drugsVitaminList);
                    getUseCaseCallback().onSuccess(responseValue);

               }

               @Override
               public void onDrugsVitaminListNotAvailable() {
                    getUseCaseCallback().onError();
               }
          });

     }

     /**
      * Carries the list URL and view name as final fields with no getters. Neither value is
      * checked here, so nulls or empty strings pass straight to the data source.
      */
     public static final class RequestValues implements UseCase.RequestValues {
          private final String listUrl;
          private final String viewName;
          public RequestValues(String listUrl , String viewName) {
               this.listUrl = listUrl;
               this.viewName=viewName;
          }
     }

     public static final class ResponseValue implements UseCase.ResponseValue {

          private final List<DrugsVitaminListModule> drugsVitaminListModule;

          public ResponseValue(@NonNull List<DrugsVitaminListModule> drugsVitaminList) {
               // Guava checkNotNull throws NullPointerException with this message on null input
               // and otherwise returns the same reference, which is stored without copying.
               drugsVitaminListModule = checkNotNull(drugsVitaminList, "data cannot be null!");
          }

          public List<DrugsVitaminListModule> getDrugsVitaminList() {
               return drugsVitaminListModule;
          }
     }
}
