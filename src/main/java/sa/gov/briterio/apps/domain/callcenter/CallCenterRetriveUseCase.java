/*
 * Reads the call-center info list directly from a CallCenterDataSource and reports it through the
 * UseCase callback. executeUseCase supplies an anonymous GetCallCenterCallBcak. A non-null list is
 * wrapped in ResponseValue for onSuccess, and the not-available case calls onError. RequestValues
 * is empty because the lookup takes no input.
 */
package sa.gov.briterio.apps.domain.callcenter;

import android.support.annotation.NonNull;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.callcenter.CallCenterDataSource;
import sa.gov.briterio.apps.data.callcenter.module.CallCenterModule;

public class CallCenterRetriveUseCase extends UseCase<CallCenterRetriveUseCase.RequestValues, CallCenterRetriveUseCase.ResponseValue>{

private final CallCenterDataSource callCenterDataSource;

    /**
     * The data source is stored as given, and a null one only fails once executeUseCase calls it.
     */
    public CallCenterRetriveUseCase(CallCenterDataSource callCenterDataSource) {
        this.callCenterDataSource = callCenterDataSource;
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {

        callCenterDataSource.getCallCenterInfo(new CallCenterDataSource.GetCallCenterCallBcak() {
            @Override
            public void onCallCenterload(List<CallCenterModule> callCenterModules) {
                // A null list triggers neither onSuccess nor onError. Filtering it here keeps
                // checkNotNull in ResponseValue from throwing inside the callback.
                if (callCenterModules != null) {
                    ResponseValue responseValue=new ResponseValue(callCenterModules);
                    getUseCaseCallback().onSuccess(responseValue);

                }
            }

            @Override
            public void onCallCenterNotAvailable() {
                getUseCaseCallback().onError();

            }
        });

    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<CallCenterModule> callCenterModuleList;

        public ResponseValue(@NonNull List<CallCenterModule> callCenterModuleList) {
            // Guava checkNotNull throws NullPointerException with this message when given null,
            // otherwise returns the same list, which is then stored.
            this.callCenterModuleList = checkNotNull(callCenterModuleList, "data cannot be null!");
        }

        public List<CallCenterModule> getCallCenterModuleList() {
            return callCenterModuleList;
        }
    }
}
