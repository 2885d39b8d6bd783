/*
 * Fetches the food organisation info list from the repository and reports it through the use case
 * callback. executeUseCase ignores its empty RequestValues and asks the repository for the list
 * with an anonymous callback. A non-null list is wrapped in ResponseValue and passed to onSuccess,
 * and the not-available case goes to onError. When the repository hands back a null list, neither
 * callback runs.
 */
package sa.gov.briterio.apps.domain.food;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.food.orginfo.FoodOrgInfoDataSource;
import sa.gov.briterio.apps.data.food.orginfo.FoodOrgInfoReposatory;
import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;

public class FoodOrgInfoRetriveUseCase  extends UseCase<FoodOrgInfoRetriveUseCase.RequestValues, FoodOrgInfoRetriveUseCase.ResponseValue>{


    private final FoodOrgInfoReposatory foodOrgInfoReposatory;


    public  FoodOrgInfoRetriveUseCase (FoodOrgInfoReposatory reposatory) {

        // Fails fast with NullPointerException if no repository is supplied.
        foodOrgInfoReposatory = Preconditions.checkNotNull(reposatory);


    }


    @Override
    protected void executeUseCase(final RequestValues requestValues) {




        foodOrgInfoReposatory.getorgInfo(new FoodOrgInfoDataSource.GetOrgInfoDataSourceCallback() {
            @Override
            public void onorgInfoLoaded(List<FoodOrgInfo> orgInfo) {

                // This guard keeps a null list away from the ResponseValue constructor, which
                // would throw on it.
                if(orgInfo != null){

                    FoodOrgInfoRetriveUseCase.ResponseValue responseValue = new FoodOrgInfoRetriveUseCase.ResponseValue(orgInfo);

                    getUseCaseCallback().onSuccess(responseValue);}
            }

            @Override
            public void onorgInfoNotAvailable() {
                getUseCaseCallback().onError();
            }
        });


    }

    /**
     * Carries no fields, because the request takes no parameters.
     */
    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<FoodOrgInfo> foodorginfolist;


        public ResponseValue(@NonNull List<FoodOrgInfo> foodInfoList) {

            foodorginfolist = Preconditions.checkNotNull(foodInfoList, "data cannot be null!");


        }

        public List<FoodOrgInfo> getFoodOrgnfoList() {
            return foodorginfolist;
        }
    }
}
