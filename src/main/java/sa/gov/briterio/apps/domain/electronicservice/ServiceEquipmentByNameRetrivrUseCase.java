/*
 * Looks up equipment by name. executeUseCase sends the request's name to
 * ServiceEquipmentDataSource.getproductByName and converts the GetProdutInfoCallBack result into
 * the base UseCase's onSuccess or onError. A loaded list must be non-null, because ResponseValue
 * rejects null before success is reported. RequestValues holds only the name.
 */
package sa.gov.briterio.apps.domain.electronicservice;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.ServiceEquipmentDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;

/**
 * Fetches the list of Equipment by name from the {@link sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.ServiceEquipmentDataSource}.
 */
public class ServiceEquipmentByNameRetrivrUseCase extends UseCase<ServiceEquipmentByNameRetrivrUseCase.RequestValues, ServiceEquipmentByNameRetrivrUseCase.ResponseValue> {
    /**
     * Set once in the constructor and reused on each execution.
     */
    private final ServiceEquipmentDataSource serviceEquipmentDataSource;

    public ServiceEquipmentByNameRetrivrUseCase(@NonNull ServiceEquipmentDataSource serviceEquipmentDataSource) {
        this.serviceEquipmentDataSource = serviceEquipmentDataSource;
    }

    @Override
    protected void executeUseCase(final ServiceEquipmentByNameRetrivrUseCase.RequestValues requestValues) {
        // Only the name is sent. The equipment use case in ServiceEquipmentRetrivrUseCase uses the
        // same data source and callback type but calls getproductinfo with an op and a code
        // instead.
        serviceEquipmentDataSource.getproductByName(requestValues.getName(), new ServiceEquipmentDataSource.GetProdutInfoCallBack() {
            @Override
            public void onproductinfoload(List<ServiceEquipmentModule> serviceEquipmentModulelist) {
                ServiceEquipmentByNameRetrivrUseCase.ResponseValue responseValue = new ServiceEquipmentByNameRetrivrUseCase.ResponseValue(serviceEquipmentModulelist);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onproductinfoNotAvailable(String error) {
                // The error string given by the data source is discarded, because onError takes no
                // argument.
                getUseCaseCallback().onError();
            }

        });
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<ServiceEquipmentModule> serviceEquipmentModuleList;

        public ResponseValue(@NonNull List<ServiceEquipmentModule> serviceEquipmentModuleList) {
            // Guava's checkNotNull throws a NullPointerException with "data cannot be null!" when
            // the list is null, so onSuccess is never called with a null list. An empty list still
            // counts as success.
            this.serviceEquipmentModuleList = Preconditions.checkNotNull(serviceEquipmentModuleList, "data " +
                    "cannot be null!");
        }

        public List<ServiceEquipmentModule> getServiceEquipmentModulelist() {
            return serviceEquipmentModuleList;
        }
    }


    public static final class RequestValues implements UseCase.RequestValues {
        private final String name;

        /**
         * The name is stored without trimming or validation, so an empty string is forwarded as it
         * is.
         */
        public RequestValues(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }




    }
}
