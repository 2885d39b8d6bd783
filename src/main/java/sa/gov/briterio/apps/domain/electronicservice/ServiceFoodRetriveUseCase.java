/*
 * Retrieves food item records for an op and a code. executeUseCase hands the pair to
 * ServiceFoodDataSource.getServiceFoodinfo and translates the asynchronous GetProdutInfoCallBack
 * answer into the base UseCase's onSuccess or onError. ResponseValue refuses a null list, and
 * RequestValues holds the two inputs in the order the call reads them.
 */
package sa.gov.briterio.apps.domain.electronicservice;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.ServiceFoodDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;

/**
 * Fetches the list of Food items from the {@link sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.ServiceFoodDataSource}.
 */
public class ServiceFoodRetriveUseCase extends UseCase<ServiceFoodRetriveUseCase.RequestValues, ServiceFoodRetriveUseCase.ResponseValue> {
    /**
     * Set once in the constructor and shared by every execution of this use case.
     */
    private final ServiceFoodDataSource serviceFoodDataSource;

    public ServiceFoodRetriveUseCase(@NonNull ServiceFoodDataSource serviceFoodDataSource) {
        this.serviceFoodDataSource = serviceFoodDataSource;
    }

    @Override
    protected void executeUseCase(final ServiceFoodRetriveUseCase.RequestValues requestValues) {
        // Op is passed first and code second. Swapping the getters would still compile, because
        // both return String.
        serviceFoodDataSource.getServiceFoodinfo(requestValues.getOp(), requestValues.getCode(), new ServiceFoodDataSource.GetProdutInfoCallBack() {
            @Override
            public void onServiceFoodinfoload(List<ServiceFoodModule> serviceFoodModuleList) {
                ServiceFoodRetriveUseCase.ResponseValue responseValue = new ServiceFoodRetriveUseCase.ResponseValue(serviceFoodModuleList);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onServiceFoodinfoNotAvailable(String error) {
                // The error text given by the data source is dropped, so callers see only that the
                // lookup failed.
                getUseCaseCallback().onError();
            }

        });
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<ServiceFoodModule> serviceFoodModuleList;

        public ResponseValue(@NonNull List<ServiceFoodModule> serviceFoodModuleList) {
            // Guava's checkNotNull throws a NullPointerException with "data cannot be null!" when
            // the list is null. This stops a null result before onSuccess, while an empty list
            // passes.
            this.serviceFoodModuleList = Preconditions.checkNotNull(serviceFoodModuleList, "data " +
                    "cannot be null!");
        }

        /**
         * Returns the list itself, not a copy.
         */
        public List<ServiceFoodModule> getServiceFoodModule() {
            return serviceFoodModuleList;
        }
    }


    public static final class RequestValues implements UseCase.RequestValues {
        private final String op;
        private final String code;

        /**
         * Both values are kept exactly as given. Neither is checked for null or emptiness here.
         */
        public RequestValues(String op, String code) {
            this.op = op;
            this.code = code;
        }
        public String getOp() {
            return op;
        }

        public String getCode() {
            return code;
        }


    }
}
