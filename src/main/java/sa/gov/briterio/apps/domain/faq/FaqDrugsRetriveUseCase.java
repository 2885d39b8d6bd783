/*
 * Fetches drug-related FAQ entries from FaqDrugsDataSource and reports them as a use-case result.
 * An anonymous GetFaqDrugsCallBack connects the data source to the use case. A loaded non-null
 * list becomes a ResponseValue passed to onSuccess, and onFaqDrugsNotAvilable becomes onError.
 */
package sa.gov.briterio.apps.domain.faq;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.faq.faq_drugs.FaqDrugsDataSource;
import sa.gov.briterio.apps.data.faq.faq_drugs.module.FaqDrugsModule;

public class FaqDrugsRetriveUseCase extends
        UseCase<FaqDrugsRetriveUseCase.RequestValues, FaqDrugsRetriveUseCase.ResponseValue> {

    private final FaqDrugsDataSource faqDrugsDataSource;

    public FaqDrugsRetriveUseCase(@NonNull FaqDrugsDataSource faqDrugsDataSource) {
        this.faqDrugsDataSource = faqDrugsDataSource;
    }

    @Override
    protected void executeUseCase(final RequestValues values) {
        // No request data is forwarded here, since the data source call takes only the callback.
        faqDrugsDataSource.getFaqDrugs(new FaqDrugsDataSource.GetFaqDrugsCallBack() {
            @Override
            public void onFaqDrugsLoad(List<FaqDrugsModule> faqDrugsModuleList) {
                // The list is checked before wrapping because the ResponseValue constructor throws
                // a NullPointerException on null.
                if (faqDrugsModuleList != null) {
                    ResponseValue responseValue = new ResponseValue(faqDrugsModuleList);
                    getUseCaseCallback().onSuccess(responseValue);
                }
            }

            @Override
            public void onFaqDrugsNotAvilable() {
                getUseCaseCallback().onError();
            }
        });
    }

    /**
     * This is an empty request type, so the values passed to executeUseCase carry nothing.
     */
    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<FaqDrugsModule> faqDrugsModuleList;

        public ResponseValue(@NonNull List<FaqDrugsModule> faqDrugsModuleList) {
            // The given list reference is stored as is, so an empty list is accepted and returned
            // unchanged by the getter.
            this.faqDrugsModuleList = Preconditions.checkNotNull(faqDrugsModuleList, "data cannot be null!");
        }

        public List<FaqDrugsModule> getFaqDrugsModuleList() {
            return faqDrugsModuleList;
        }
    }
}
