/*
 * Fetches equipment-related FAQ entries from FaqEquipmentDataSource and reports them through the
 * use-case callback. executeUseCase registers an anonymous GetFaqEquipmentCallBack. Its load
 * method wraps a non-null list in a ResponseValue for onSuccess, and its not-available method
 * calls onError without a payload.
 */
package sa.gov.briterio.apps.domain.faq;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.faq.faq_equipment.FaqEquipmentDataSource;
import sa.gov.briterio.apps.data.faq.faq_equipment.module.FaqEquipmentModule;

public class FaqEquipmentRetriveUseCase extends
        UseCase<FaqEquipmentRetriveUseCase.RequestValues, FaqEquipmentRetriveUseCase.ResponseValue> {

    private final FaqEquipmentDataSource faqEquipmentDataSource;

    public FaqEquipmentRetriveUseCase(@NonNull FaqEquipmentDataSource faqEquipmentDataSource) {
        this.faqEquipmentDataSource = faqEquipmentDataSource;
    }

    @Override
    protected void executeUseCase(final RequestValues values) {
        // Nothing from values is used because the request type is empty, and only the callback is
        // passed to the data source.
        faqEquipmentDataSource.getFaqEquipment(new FaqEquipmentDataSource.GetFaqEquipmentCallBack() {
            @Override
            public void onFaqEquipmentLoad(List<FaqEquipmentModule> faqEquipmentModuleList) {
                // Skipping the wrap for null keeps the ResponseValue constructor from throwing a
                // NullPointerException.
                if (faqEquipmentModuleList != null) {
                    ResponseValue responseValue = new ResponseValue(faqEquipmentModuleList);
                    getUseCaseCallback().onSuccess(responseValue);
                }
            }

            @Override
            public void onFaqEquipmentNotAvilable() {
                // onError takes no arguments, so the caller learns only that the entries are
                // unavailable, not why.
                getUseCaseCallback().onError();
            }
        });

    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<FaqEquipmentModule> faqEquipmentModuleList;

        public ResponseValue(@NonNull List<FaqEquipmentModule> faqEquipmentModuleList) {
            // checkNotNull returns the same list it receives, so the stored field and the getter
            // share the data source's instance.
            this.faqEquipmentModuleList = Preconditions.checkNotNull(faqEquipmentModuleList, "data cannot be null!");
        }

        public List<FaqEquipmentModule> getFaqEquipmentModuleList() {
            return faqEquipmentModuleList;
        }
    }
}
