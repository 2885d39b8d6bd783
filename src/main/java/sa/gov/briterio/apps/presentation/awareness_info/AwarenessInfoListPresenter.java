/*
 * Fetches awareness items by running the retrieve use case through UseCaseHandler. It then passes
 * the outcome to the view: a non-empty list goes to showAwarenessInfoList, an empty list to
 * showNoData, and an error to notconnection. The view is bound in the constructor, and start
 * begins the load.
 */
package sa.gov.briterio.apps.presentation.awareness_info;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.awareness_info.module.AwarenessInfoModule;
import sa.gov.briterio.apps.domain.awareness_info.AwarenessInfoRetriveUseCase;

public class AwarenessInfoListPresenter  implements AwarenessInfoListContractor.Presenter {

    private AwarenessInfoListContractor.View mView;
    private boolean mIsLoading = false;
    private AwarenessInfoRetriveUseCase awarenessInfoRetriveUseCase;
    private UseCaseHandler useCaseHandler;

    public AwarenessInfoListPresenter(@NonNull AwarenessInfoRetriveUseCase awarenessInfoRetriveUseCase, @NonNull AwarenessInfoListContractor.View view,
                                            @NonNull UseCaseHandler useCaseHandler) {
        this.awarenessInfoRetriveUseCase = awarenessInfoRetriveUseCase;
        this.mView = view;
        this.useCaseHandler = useCaseHandler;
    }

    /**
     * Builds an empty request and runs the use case through the handler. The callback then picks
     * the view method from the response.
     */
    @Override
    public void loadAwarenessInfo(boolean isSilent, boolean forceUpdate) {
        AwarenessInfoRetriveUseCase.RequestValues requestValues = new AwarenessInfoRetriveUseCase.RequestValues();
        mIsLoading = true;
        try {
            useCaseHandler.execute(awarenessInfoRetriveUseCase, requestValues, new UseCase.UseCaseCallback<AwarenessInfoRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(AwarenessInfoRetriveUseCase.ResponseValue response) {
                    List<AwarenessInfoModule> awarenessInfoList = response.getAwarenessInfoList();
                    // For example, a response with zero items calls showNoData, so
                    // showAwarenessInfoList only ever receives at least one item.
                    // getAwarenessInfoList must not return null here.
                    if (awarenessInfoList.isEmpty()) {
                        mView.showNoData();
                    } else {
                        mView.showAwarenessInfoList(awarenessInfoList);
                    }
                }

                @Override
                public void onError() {
                    mView.notconnection();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void start() {
        // Begins a load with both flags set to true.
        loadAwarenessInfo(true, true);
    }

    @Override
    public void stop() {
    }

    @Override
    public void attachToView(BaseView view) {
        // Hands this presenter to the given view through setPresenter.
        view.setPresenter(this);
    }
}
