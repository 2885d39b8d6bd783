/*
 * Loads the full list of public services, with no query input, and reports it as a use-case
 * result. executeUseCase asks PublicServiceDataSource for the data through an anonymous callback.
 * A loaded non-null list is wrapped in a ResponseValue and sent to getUseCaseCallback().onSuccess,
 * and the not-available signal becomes onError.
 */
package sa.gov.briterio.apps.domain.electronicservice.public_service;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.public_service.PublicServiceDataSource;
import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;

public class PublicServiceRetriveUseCase extends
        UseCase<PublicServiceRetriveUseCase.RequestValues, PublicServiceRetriveUseCase.ResponseValue> {

    private final PublicServiceDataSource publicServiceDataSource;

    public PublicServiceRetriveUseCase(@NonNull PublicServiceDataSource publicServiceDataSource) {
        this.publicServiceDataSource = publicServiceDataSource;
    }

    @Override
    protected void executeUseCase(final RequestValues values) {
        // The values argument is never read because RequestValues has no fields, and the result is
        // reported only from within the callback.
        publicServiceDataSource.getPublicService(new PublicServiceDataSource.GetPublicServiceCallback() {
            @Override
            public void onPublicServiceLoad(List<PublicServiceModule> publicServiceList) {
                // This test comes before constructing ResponseValue because that constructor
                // throws a NullPointerException through checkNotNull when given null.
                if (publicServiceList != null) {
                    ResponseValue responseValue = new ResponseValue(publicServiceList);
                    getUseCaseCallback().onSuccess(responseValue);
                }
            }

            @Override
            public void onPublicServiceNotAvailable() {
                getUseCaseCallback().onError();
            }
        });


    }

    /**
     * This is an empty type that fills the UseCase request type parameter and carries no data.
     */
    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<PublicServiceModule> publicServiceModuleList;

        public ResponseValue(@NonNull List<PublicServiceModule> publicServiceModuleList) {
            // An empty list passes this check and is still delivered through onSuccess.
            this.publicServiceModuleList = Preconditions.checkNotNull(publicServiceModuleList, "data cannot be null!");
        }

        public List<PublicServiceModule> getPublicServiceModuleList() {
            return publicServiceModuleList;
        }
    }
}
