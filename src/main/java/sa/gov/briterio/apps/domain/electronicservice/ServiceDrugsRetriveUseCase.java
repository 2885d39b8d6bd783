/*
 * Searches drugs by a type and a search text. executeUseCase passes both to ServiceDrugsDataSource
 * and turns its asynchronous answer either into onSuccess with a ResponseValue or into a plain
 * onError on the base UseCase callback. RequestValues and ResponseValue are final-field carriers
 * for the input pair and the returned list.
 */
package sa.gov.briterio.apps.domain.electronicservice;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.ServiceDrugsDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;

public class ServiceDrugsRetriveUseCase extends UseCase<ServiceDrugsRetriveUseCase.RequestValues, ServiceDrugsRetriveUseCase.ResponseValue> {
    private final ServiceDrugsDataSource serviceDrugsDataSource;

    public ServiceDrugsRetriveUseCase (@NonNull ServiceDrugsDataSource serviceDrugsDataSource) {
        this.serviceDrugsDataSource = serviceDrugsDataSource;
    }
    @Override
    protected void executeUseCase(ServiceDrugsRetriveUseCase.RequestValues requestValues) {
        // The arguments are forwarded as type then search text. Because both are Strings, the
        // compiler cannot catch a reversed order.
        serviceDrugsDataSource.getServiceDrugs(requestValues.getType(), requestValues.getSearchtxt(), new ServiceDrugsDataSource.GetServiceDrugsCallBack() {
            @Override
            public void onServiceDrugsLoad(List<ServiceDrugsModule> serviceDrugsModule) {
                ResponseValue responseValue = new ResponseValue(serviceDrugsModule);
                getUseCaseCallback().onSuccess(responseValue);

            }

            @Override
            public void onServiceDrugsNotAvailable() {
                // Failure carries no message, because neither this callback nor onError has a
                // parameter.
                getUseCaseCallback().onError();
            }
        });
    }

    public static final class ResponseValue implements UseCase.ResponseValue{

        private final List<ServiceDrugsModule> serviceDrugsModuleList;

        /**
         * Unlike the drug item details response, this constructor has no null check, so a null
         * list reaches onSuccess and the getter returns null.
         */
        public ResponseValue(@NonNull List<ServiceDrugsModule> serviceDrugsModuleList) {
            this.serviceDrugsModuleList = serviceDrugsModuleList;
        }

        public List<ServiceDrugsModule> getServiceDrugsModuleList() {
            return serviceDrugsModuleList;
        }
    }

    public static final class RequestValues implements UseCase.RequestValues{

        private final String searchtxt;
        private final String type;

        /**
         * Both values are stored as given. An empty or null search text is passed on to the data
         * source unchanged.
         */
        public RequestValues(String type, String searchtxt) {

            this.type = type;
            this.searchtxt = searchtxt;
        }
        public String getSearchtxt() {
            return searchtxt;
        }

        public String getType() {
            return type;
        }
    }

}
