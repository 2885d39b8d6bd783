/*
 * Looks up replacement drug products for a generic name and strength and passes them on as a
 * use-case result. RequestValues holds the two query strings. executeUseCase hands them to the
 * injected ServiceDrugsReplacementDataSource along with an anonymous callback. That callback
 * either wraps the loaded list in a ResponseValue for getUseCaseCallback().onSuccess, or calls
 * onError when the source reports that nothing is available.
 */
package sa.gov.briterio.apps.domain.electronicservice.drugsreplacement;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.ServiceDrugsReplacementDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.module.ProductReplacementDrugsModule;

public class ServiceDrugsReplacementRetriveUseCase extends
        UseCase<ServiceDrugsReplacementRetriveUseCase.RequestValues, ServiceDrugsReplacementRetriveUseCase.ResponseValue> {

    private final ServiceDrugsReplacementDataSource serviceDrugsReplacementDataSource;


    public ServiceDrugsReplacementRetriveUseCase(@NonNull ServiceDrugsReplacementDataSource serviceDrugsReplacementDataSource) {
        this.serviceDrugsReplacementDataSource = serviceDrugsReplacementDataSource;
    }

    @Override
    protected void executeUseCase(final RequestValues values) {
        // The strings are passed as generic name first, then strength, so swapping them would run
        // the query with the values reversed. This method returns nothing itself, and the outcome
        // is reported only from inside the callback.
        serviceDrugsReplacementDataSource.getDrugsReplacement(values.GenericName,values.strength, new ServiceDrugsReplacementDataSource.GetDrugsReplacementCallBack() {
            @Override
            public void onDrugsReplacementLoad(List<ProductReplacementDrugsModule> productReplacementDrugsModules) {
                // The list is forwarded exactly as the data source delivered it, with no filtering
                // or copying.
                ResponseValue responseValue = new ResponseValue(productReplacementDrugsModules);
                getUseCaseCallback().onSuccess(responseValue);
            }


            @Override
            public void onDrugsReplacementNotAvailable() {
                getUseCaseCallback().onError();
            }
        });

    }

    public static final class RequestValues implements UseCase.RequestValues {
        /**
         * executeUseCase reads both fields directly, which Java allows because it is the enclosing
         * class, so there are no getters.
         */
        private final String GenericName, strength;

        public RequestValues(@NonNull String GenericName, @NonNull String strength) {
            this.GenericName = GenericName;
            this.strength= strength;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<ProductReplacementDrugsModule> productReplacementDrugsModuleList;

        public ResponseValue(@NonNull List<ProductReplacementDrugsModule> productReplacementDrugsModuleList) {
            // If given null, checkNotNull throws a NullPointerException carrying "data cannot be
            // null!". Otherwise it returns its argument, so the stored list is the caller's own
            // instance and the getter returns that same object.
            this.productReplacementDrugsModuleList = Preconditions.checkNotNull(productReplacementDrugsModuleList, "data cannot be null!");
        }

        public List<ProductReplacementDrugsModule> getProductReplacementDrugsModuleList() {
            return productReplacementDrugsModuleList;
        }
    }
}
