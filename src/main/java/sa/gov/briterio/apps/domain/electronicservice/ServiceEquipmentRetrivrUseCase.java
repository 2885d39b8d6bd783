/*
 * Retrieves equipment records for an op and a code. executeUseCase passes the pair from
 * RequestValues to ServiceEquipmentDataSource.getproductinfo and maps the asynchronous
 * GetProdutInfoCallBack result onto the base UseCase callback. A non-null list is wrapped in
 * ResponseValue and reported through onSuccess, and the unavailable case becomes onError without
 * its message.
 */
package sa.gov.briterio.apps.domain.electronicservice;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.ServiceEquipmentDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;

/**
 * Fetches the list of Equipment from the {@link sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.ServiceEquipmentDataSource}.
 */
public class ServiceEquipmentRetrivrUseCase extends UseCase<ServiceEquipmentRetrivrUseCase.RequestValues, ServiceEquipmentRetrivrUseCase.ResponseValue> {
    private final ServiceEquipmentDataSource serviceEquipmentDataSource;

    public ServiceEquipmentRetrivrUseCase(@NonNull ServiceEquipmentDataSource serviceEquipmentDataSource) {
        this.serviceEquipmentDataSource = serviceEquipmentDataSource;
    }

    @Override
    protected void executeUseCase(final ServiceEquipmentRetrivrUseCase.RequestValues requestValues) {
        // Op is passed first and code second. Both are Strings, so the compiler cannot catch a
        // reversed order between the getters and the data source call.
        serviceEquipmentDataSource.getproductinfo(requestValues.getOp(), requestValues.getCode(), new ServiceEquipmentDataSource.GetProdutInfoCallBack() {
            @Override
            public void onproductinfoload(List<ServiceEquipmentModule> serviceEquipmentModulelist) {
                ServiceEquipmentRetrivrUseCase.ResponseValue responseValue = new ServiceEquipmentRetrivrUseCase.ResponseValue(serviceEquipmentModulelist);
                // The response object is built before onSuccess, so a null list throws inside this
                // callback and success is never reported.
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onproductinfoNotAvailable(String error) {
                // The error string from the data source is not forwarded, because onError takes no
                // argument.
                getUseCaseCallback().onError();
            }

        });
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<ServiceEquipmentModule> serviceEquipmentModuleList;

        public ResponseValue(@NonNull List<ServiceEquipmentModule> serviceEquipmentModuleList) {
            // Guava's checkNotNull throws a NullPointerException with "data cannot be null!" for a
            // null list. An empty list is accepted.
            this.serviceEquipmentModuleList = Preconditions.checkNotNull(serviceEquipmentModuleList, "data " +
                    "cannot be null!");
        }

        public List<ServiceEquipmentModule> getServiceEquipmentModulelist() {
            return serviceEquipmentModuleList;
        }
    }


    public static final class RequestValues implements UseCase.RequestValues {
        private final String op;
        private final String code;

        /**
         * The constructor order is op then code, which matches both the field order and the order
         * in which executeUseCase reads them.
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
