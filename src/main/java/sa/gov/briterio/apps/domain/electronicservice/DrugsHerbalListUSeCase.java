/*
 * Fetches the herbal drugs list for a given list URL and view name and delivers it through the
 * UseCase callback. executeUseCase forwards both RequestValues fields to the auto-complete data
 * source's getHerbalDrugsList. A loaded list is wrapped in ResponseValue and passed to onSuccess,
 * and the not-available path calls onError.
 */
package sa.gov.briterio.apps.domain.electronicservice;

import android.support.annotation.NonNull;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.DrugsAutoCompleteListDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.module.DrugsHerbalListModule;

public class DrugsHerbalListUSeCase extends UseCase<DrugsHerbalListUSeCase.RequestValues, DrugsHerbalListUSeCase.ResponseValue> {

     /**
      * Package-private and not final, so other code in the same package can replace the data
      * source after construction.
      */
     DrugsAutoCompleteListDataSource dataSource;

     public DrugsHerbalListUSeCase(DrugsAutoCompleteListDataSource dataSource) {
          this.dataSource = dataSource;
     }

     @Override
     protected void executeUseCase(RequestValues requestValues) {
          // The request fields are read directly because Java lets an enclosing class access
          // private members of its nested classes.
          dataSource.getHerbalDrugsList(requestValues.listUrl,requestValues.viewName, new DrugsAutoCompleteListDataSource.GetDrugsHerbalListCallBack() {
               @Override
               public void onServiceHerbalDrugsListLoad(List<DrugsHerbalListModule> drugsHerbalList) {
                    // The list is not null-checked before wrapping. A null list makes checkNotNull
                    // in ResponseValue throw NullPointerException inside this callback, and then
                    // neither onSuccess nor onError runs.
                    ResponseValue responseValue = new ResponseValue(drugsHerbalList);
                    getUseCaseCallback().onSuccess(responseValue);

               }

               @Override
               public void onDrugsHerbalListNotAvailable() {
                    getUseCaseCallback().onError();
               }
          });

     }

     /**
      * Immutable pair of list URL and view name with no getters. Both are passed on unchecked, so
      * null or empty values go straight to the data source.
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

          private final List<DrugsHerbalListModule> drugsHerbalListModule;

          public ResponseValue(@NonNull List<DrugsHerbalListModule> drugsHerbalList) {
               // Guava checkNotNull throws NullPointerException with this message for null and
               // otherwise returns the same reference, which is stored without copying.
               drugsHerbalListModule = checkNotNull(drugsHerbalList, "data cannot be null!");
          }

          public List<DrugsHerbalListModule> getDrugsHerbalList() {
               return drugsHerbalListModule;
          }
     }
}
