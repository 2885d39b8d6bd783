/*
 * Fetches food-related FAQ entries from FaqFoodDataSource and hands them to the use-case callback.
 * An anonymous GetFaqFoodCallBack receives the outcome. A non-null list is wrapped in a
 * ResponseValue and passed to onSuccess, and onFaqFoodNotAvilable is turned into onError.
 */
package sa.gov.briterio.apps.domain.faq;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.faq.faq_food.FaqFoodDataSource;
import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;

public class FaqFoodRetriveUseCase extends
        UseCase<FaqFoodRetriveUseCase.RequestValues, FaqFoodRetriveUseCase.ResponseValue> {

    private final FaqFoodDataSource faqFoodDataSource;

    public FaqFoodRetriveUseCase(@NonNull FaqFoodDataSource faqFoodDataSource) {
        this.faqFoodDataSource = faqFoodDataSource;
    }

    @Override
    protected void executeUseCase(final RequestValues values) {
        // Only the callback is passed, since the empty RequestValues gives the data source nothing
        // to filter by.
        faqFoodDataSource.getFaqFood(new FaqFoodDataSource.GetFaqFoodCallBack() {
            @Override
            public void onFaqFoodLoad(List<FaqFoodModule> faqFoodModuleList) {
                // The list is tested first because ResponseValue rejects null with a
                // NullPointerException through checkNotNull.
                if (faqFoodModuleList != null) {
                    ResponseValue responseValue = new ResponseValue(faqFoodModuleList);
                    getUseCaseCallback().onSuccess(responseValue);
                }
            }

            @Override
            public void onFaqFoodNotAvilable() {
                getUseCaseCallback().onError();
            }
        });


    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<FaqFoodModule> faqFoodModuleList;

        public ResponseValue(@NonNull List<FaqFoodModule> faqFoodModuleList) {
            // An empty list is valid here, and the same reference is returned later by
            // getFaqFoodModuleList.
            this.faqFoodModuleList = Preconditions.checkNotNull(faqFoodModuleList, "data cannot be null!");
        }

        public List<FaqFoodModule> getFaqFoodModuleList() {
            return faqFoodModuleList;
        }
    }
}
