/*
 * Loads awareness entries for an id and a category id from the repository and reports them through
 * the use case callback. executeUseCase passes the two request ids, id first and then catId, along
 * with an anonymous callback. A loaded list becomes a ResponseValue for onSuccess, and the
 * not-available case becomes onError. The repository reference is the only state.
 */
package sa.gov.briterio.apps.domain.food.awarness;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.food.awarness.AwaranessReposatory;
import sa.gov.briterio.apps.data.food.awarness.AwarenessDataSource;
import sa.gov.briterio.apps.data.food.awarness.model.Awareness;

public class AwarnessRetriveUseCase extends UseCase<AwarnessRetriveUseCase.RequestValues, AwarnessRetriveUseCase.ResponseValue>{

    private final AwaranessReposatory awaranessReposatory;


    public AwarnessRetriveUseCase (AwaranessReposatory awaranessReposatory) {

        // There is no null check here, so a null repository surfaces as NullPointerException only
        // once executeUseCase calls it.
        this.awaranessReposatory = awaranessReposatory;
    }


    @Override
    protected void executeUseCase(final RequestValues requestValues) {

        // The repository receives id first and catId second, matching the RequestValues
        // constructor order rather than the order its fields are declared in.
        awaranessReposatory.getAwarness(requestValues.id, requestValues.catId,new AwarenessDataSource.GetAwarnessDataSourceCallback() {
            @Override
            public void onAwarnessLoaded(List<Awareness> AwarnessList) {


                // A null list makes checkNotNull in ResponseValue throw inside this callback
                // rather than reach onSuccess.
                AwarnessRetriveUseCase.ResponseValue responseValue = new AwarnessRetriveUseCase.ResponseValue(AwarnessList);
                getUseCaseCallback().onSuccess(responseValue);

            }

            @Override
            public void onAwarnessNotAvailable() {
                getUseCaseCallback().onError();

            }



        });

    }

    public static final class RequestValues implements UseCase.RequestValues {

        private final String catId;
        private final String id;


        /**
         * The argument order is id then catId, and executeUseCase forwards them in that same
         * order.
         */
        public RequestValues (String id, String catId) {

            this.id = id;
            this.catId = catId;
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<Awareness> awarenessList;
        public ResponseValue(@NonNull List<Awareness> data) {
            awarenessList = Preconditions.checkNotNull(data, "data cannot be null!");
        }

        public List<Awareness> getAwarenessList() {
            return awarenessList;
        }
    }
}
