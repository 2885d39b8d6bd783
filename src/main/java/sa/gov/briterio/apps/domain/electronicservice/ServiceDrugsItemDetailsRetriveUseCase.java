/*
 * Looks up drug item details by a type and a registration number. executeUseCase forwards both to
 * ServiceDrugsDetailsDataSource and relays its asynchronous outcome to the base UseCase callback.
 * A loaded list is wrapped in ResponseValue and reported through onSuccess, and an unavailable
 * result becomes a bare onError. RequestValues holds the two inputs, so the order of its
 * constructor arguments must match the order in which executeUseCase reads them.
 */
package sa.gov.briterio.apps.domain.electronicservice;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.ServiceDrugsDetailsDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;

public class ServiceDrugsItemDetailsRetriveUseCase extends UseCase<ServiceDrugsItemDetailsRetriveUseCase.RequestValues, ServiceDrugsItemDetailsRetriveUseCase.ResponseValue> {
    private final ServiceDrugsDetailsDataSource serviceDrugsDetailsDataSource;

    public ServiceDrugsItemDetailsRetriveUseCase(@NonNull ServiceDrugsDetailsDataSource serviceDrugsDetailsDataSource) {
        this.serviceDrugsDetailsDataSource = serviceDrugsDetailsDataSource;
    }

    @Override
    protected void executeUseCase(ServiceDrugsItemDetailsRetriveUseCase.RequestValues requestValues) {
        // Type goes first and regno second. Both are Strings, so swapping them would still compile
        // and would silently pass each value in the other's position.
        serviceDrugsDetailsDataSource.getServiceDrugsitemdetails(requestValues.getType(), requestValues.getRegno(), new ServiceDrugsDetailsDataSource.GetServiceDrugsitemCallBack() {
            @Override
            public void onServiceDrugsLoad(List<ServiceDrugsItemDetailsModule> serviceDrugsModule) {
                ServiceDrugsItemDetailsRetriveUseCase.ResponseValue responseValue = new ServiceDrugsItemDetailsRetriveUseCase.ResponseValue(serviceDrugsModule);
                getUseCaseCallback().onSuccess(responseValue);

            }

            @Override
            public void onServiceDrugsNotAvailable() {
                // No detail reaches the caller on failure: this callback receives none and onError
                // takes none.
                getUseCaseCallback().onError();
            }
        });
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<ServiceDrugsItemDetailsModule> serviceDrugsItemDetailsModuleList;

        public ResponseValue(@NonNull List<ServiceDrugsItemDetailsModule> serviceDrugsItemDetailsModuleList) {
            // Guava's checkNotNull throws a NullPointerException with the message "data cannot be
            // null!" if the list is null. A null result from the data source therefore fails here
            // instead of reaching onSuccess, while an empty list is accepted.
            this.serviceDrugsItemDetailsModuleList = Preconditions.checkNotNull(serviceDrugsItemDetailsModuleList, "data cannot be null!");
        }

        public List<ServiceDrugsItemDetailsModule> getServiceDrugsItemDetailsModuleList() {
            return serviceDrugsItemDetailsModuleList;
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

        private final String regno;
        private final String type;

        /**
         * The constructor takes type then regno, the reverse of the field declaration order, and
         * stores both without validation.
         */
        public RequestValues(String type, String regno) {

            this.type = type;
            this.regno = regno;
        }

        public String getRegno() {
            return regno;
        }

        public String getType() {
            return type;
        }
    }
}
