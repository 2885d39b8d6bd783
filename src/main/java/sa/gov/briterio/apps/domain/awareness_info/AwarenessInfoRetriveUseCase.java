/*
 * Retrieves the awareness info list from its repository and forwards it to the UseCase callback.
 * executeUseCase hands the repository an anonymous callback. A non-null loaded list becomes a
 * ResponseValue passed to onSuccess, while onawarenessinfoNotAvailable maps to onError. The empty
 * RequestValues shows the request needs no arguments.
 */
package sa.gov.briterio.apps.domain.awareness_info;

import android.support.annotation.NonNull;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.awareness_info.AwarenessInfoDataSource;
import sa.gov.briterio.apps.data.awareness_info.AwarenessInfoReposatory;
import sa.gov.briterio.apps.data.awareness_info.module.AwarenessInfoModule;

public class AwarenessInfoRetriveUseCase extends UseCase<AwarenessInfoRetriveUseCase.RequestValues, AwarenessInfoRetriveUseCase.ResponseValue> {

    private final AwarenessInfoReposatory awarenessInfoReposatory;

    /**
     * The repository is assigned without a null check, so a missing repository surfaces when
     * executeUseCase runs.
     */
    public AwarenessInfoRetriveUseCase(AwarenessInfoReposatory awarenessInfoReposatory) {

        this.awarenessInfoReposatory = awarenessInfoReposatory;


    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // executeUseCase returns at once. The outcome reaches the caller only through the callback
        // methods below.
        awarenessInfoReposatory.getawarenessinfo(new AwarenessInfoDataSource.GetAwarenessInfoDataSourceCallback() {
            @Override
            public void onawarenessinfoload(List<AwarenessInfoModule> awarenessInfoList) {

                // A null list is silently ignored, leaving the caller with no success or error
                // signal. Skipping null also spares ResponseValue's checkNotNull from throwing.
                if (awarenessInfoList != null) {
                    ResponseValue responseValue = new ResponseValue(awarenessInfoList);

                    getUseCaseCallback().onSuccess(responseValue);
                }
            }

            @Override
            public void onawarenessinfoNotAvailable() {
                getUseCaseCallback().onError();
            }
        });
    }


    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<AwarenessInfoModule> awarenessInfoModuleList;

        public ResponseValue(@NonNull List<AwarenessInfoModule> awarenessInfoList) {
            // A null argument makes Guava checkNotNull throw NullPointerException carrying this
            // message. A non-null list is stored as the same reference.
            awarenessInfoModuleList = checkNotNull(awarenessInfoList, "data cannot be null!");
        }

        public List<AwarenessInfoModule> getAwarenessInfoList() {
            return awarenessInfoModuleList;
        }
    }
}
