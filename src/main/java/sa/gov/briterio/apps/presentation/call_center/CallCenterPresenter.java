package sa.gov.briterio.apps.presentation.call_center;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.callcenter.module.CallCenterModule;
import sa.gov.briterio.apps.domain.callcenter.CallCenterRetriveUseCase;

/**
 * Loads the call-center entries through the use-case handler and passes the outcome to its view. A
 * non-empty list goes to showCallCenter(), an empty one to showNoData(), and an error to
 * notconnection(). The constructor registers this presenter with its view, and start() runs a load
 * right away.
 */
public class CallCenterPresenter  implements CallCenterContractor.Presenter {
    private CallCenterContractor.View  mView;
    private UseCaseHandler mUsecaseHandler;
    /**
     * Set to true when a load begins or succeeds, and to false when one fails.
     */
    private boolean mIsLoading=false;
    private CallCenterRetriveUseCase callCenterRetriveUseCase;

    public CallCenterPresenter( @NonNull UseCaseHandler useCaseHandler, @NonNull CallCenterContractor.View view, @NonNull CallCenterRetriveUseCase callCenterRetriveUseCase) {
        this.mUsecaseHandler=useCaseHandler;
        this.mView=view;
        this.callCenterRetriveUseCase=callCenterRetriveUseCase;
        // Hands itself to the view at construction, so the view can use this presenter
        // immediately.
        mView.setPresenter(this);
    }

    @Override
    public void loadCallCenter(boolean isFragmentVisible, boolean needRefresh) {
   // The request carries no parameters; the two method flags are not read here.
   CallCenterRetriveUseCase.RequestValues requestValue=new  CallCenterRetriveUseCase.RequestValues();
        mIsLoading=true;
        try{
            mUsecaseHandler.execute(callCenterRetriveUseCase, requestValue, new UseCase.UseCaseCallback<CallCenterRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(CallCenterRetriveUseCase.ResponseValue response) {
                    mIsLoading=true;

                        List<CallCenterModule> list = response.getCallCenterModuleList();
                        // The list must not be null here; an empty list is reported as no data
                        // rather than drawn.
                        if(list.isEmpty()) {
                            mView.showNoData();
                        } else {
                            mView.showCallCenter(list);
                        }


                }

                @Override
                public void onError() {
                    mIsLoading=false;
                    mView.notconnection();

                }
            });
        }catch (Exception e){

        }
    }

    @Override
    public void start() {
        // Both flags are passed as true; loadCallCenter() does not read them.
        loadCallCenter(true,true);
    }

    @Override
    public void attachToView(BaseView mView) {
        // The parameter shadows the mView field, so only the given view is told about this
        // presenter; the field stays unchanged.
        mView.setPresenter(this);
    }@Override
    public void stop() {

    }
}
