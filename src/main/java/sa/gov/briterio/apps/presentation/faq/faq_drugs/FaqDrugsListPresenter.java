/*
 * Loads the drugs FAQ through a use case run by UseCaseHandler and routes the result to the view
 * held since construction. start always asks for a forced load. A non-empty list goes to
 * showFaqDrugsList and an empty one to showNoData, while any use-case error goes to notconnection.
 * An exception thrown by execute itself is caught, and no view method is called.
 */
package sa.gov.briterio.apps.presentation.faq.faq_drugs;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.faq.faq_drugs.module.FaqDrugsModule;
import sa.gov.briterio.apps.domain.faq.FaqDrugsRetriveUseCase;

public class FaqDrugsListPresenter implements FaqDrugsListContractor.Presenter {

    private FaqDrugsRetriveUseCase faqDrugsRetriveUseCase;
    private  FaqDrugsListContractor.View mView;
    private UseCaseHandler useCaseHandler;
    private boolean mIsLoading=false;


    public FaqDrugsListPresenter(@NonNull FaqDrugsRetriveUseCase faqDrugsRetriveUseCase, @NonNull FaqDrugsListContractor.View mView, @NonNull UseCaseHandler useCaseHandler) {
       this.faqDrugsRetriveUseCase = faqDrugsRetriveUseCase;
        this.mView = mView;
        this.useCaseHandler = useCaseHandler;
    }

    @Override
    public void loadFaqDrugs(boolean forceUpdate, boolean showLoadingUI) {
        // The request is built with no values, so forceUpdate and showLoadingUI do not change what
        // is fetched.
        FaqDrugsRetriveUseCase.RequestValues requestValues = new FaqDrugsRetriveUseCase.RequestValues();
        mIsLoading=true;

        try {

            useCaseHandler.execute(faqDrugsRetriveUseCase, requestValues, new UseCase.UseCaseCallback<FaqDrugsRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(FaqDrugsRetriveUseCase.ResponseValue response) {
                    List<FaqDrugsModule> faqDrugsModuleList=response.getFaqDrugsModuleList();

                    // isEmpty is called on the list directly, so the response must carry a list,
                    // not null.
                    if (faqDrugsModuleList.isEmpty()) {
                        mView.showNoData();
                    } else {
                        mView.showFaqDrugsList(faqDrugsModuleList);
                    }
                }

                @Override
                public void onError() {
                    // Every use-case error reaches the view as notconnection, whatever its cause.
                    mView.notconnection();
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public void start() {
        loadFaqDrugs(true,true);
    }

    @Override
    public void attachToView(BaseView view) {
        // Sets this presenter on the view passed in, which may differ from the view given to the
        // constructor.
        view.setPresenter(this);
    }

    @Override
    public void stop() {

    }
}
