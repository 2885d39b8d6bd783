/*
 * Loads beauty detail records for one identifier by passing the request's PId to
 * ServiceBeautyDetailsDataSource and turning its asynchronous answer into the base UseCase's
 * success or error callback. RequestValues carries the identifier in and ResponseValue carries the
 * loaded list out. executeUseCase links the two through an anonymous GetBeautyCallBack.
 */
package sa.gov.briterio.apps.domain.electronicservice;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.ServiceBeautyDetailsDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.module.BeautyDetailsModule;

/**
 * Fetches the list of Beauty Details from the {@link sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.ServiceBeautyDetailsDataSource}.
 *
 */
public class ServiceBeautyDetailsRetriveUseCase extends UseCase<ServiceBeautyDetailsRetriveUseCase.RequestValues, ServiceBeautyDetailsRetriveUseCase.ResponseValue> {

    /**
     * Set once in the constructor and used again on every execution of this use case.
     */
    private final ServiceBeautyDetailsDataSource serviceBeautyDetailsDataSource;

    public ServiceBeautyDetailsRetriveUseCase(@NonNull ServiceBeautyDetailsDataSource serviceBeautyDetailsDataSource) {
        this.serviceBeautyDetailsDataSource = serviceBeautyDetailsDataSource;
    }

    @Override
    protected void executeUseCase(final ServiceBeautyDetailsRetriveUseCase.RequestValues requestValues) {

        // PId is private to RequestValues but can be read here, because Java lets the enclosing
        // top-level class see private members of its nested classes.
        serviceBeautyDetailsDataSource.getBeautyDetails(requestValues.PId, new ServiceBeautyDetailsDataSource.GetBeautyCallBack() {
            @Override
            public void loadBeautyDetails(List<BeautyDetailsModule> beautyDetailsModuleList) {
                // The list from the data source is wrapped as it is, with no filtering or copying.
                ServiceBeautyDetailsRetriveUseCase.ResponseValue responseValue = new ServiceBeautyDetailsRetriveUseCase.ResponseValue(beautyDetailsModuleList);
                getUseCaseCallback().onSuccess(responseValue);

            }

            @Override
            public void NotAvailableBeautyDetails(String error) {
                // The error text from the data source is dropped, because onError takes no
                // argument, so callers only learn that loading failed.
                getUseCaseCallback().onError();
            }
        });
    }

    public static final class RequestValues implements UseCase.RequestValues {
        private final String PId;

        public RequestValues(String pId) {
            this.PId = pId;

        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<BeautyDetailsModule> beautyDetailsModuleList;

        /**
         * The reference is stored with no copy and no null check, so the getter returns exactly
         * what the data source delivered, including null.
         */
        public ResponseValue(@NonNull List<BeautyDetailsModule> beautyDetailsModuleList) {
            this.beautyDetailsModuleList = beautyDetailsModuleList;
        }

        public List<BeautyDetailsModule> getBeautyDetailsModuleList() {
            return beautyDetailsModuleList;
        }
    }
}
