/*
 * Loads the managers list through AboutAutrityManagerRetriveUseCase, run by a UseCaseHandler, and
 * passes the outcome to the view. start triggers a load; an empty list calls showNoData, a
 * non-empty list calls showaboutauthritymanagerList, and a failure calls showLoadingError only
 * while the view reports that it is active.
 */
package sa.gov.briterio.apps.presentation.about_authrity.aboutauthritymanagers;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.about_authrity.managers.module.Managers;
import sa.gov.briterio.apps.domain.about_autrity.about_authrity_managers.AboutAutrityManagerRetriveUseCase;

public class AboutAuthrityManagerListPresenter implements AboutAuthrityManagerListContractor.Presenter {

    private boolean mIsLoading = false;

    private AboutAutrityManagerRetriveUseCase aboutAutrityManagerRetriveUseCase;
    private AboutAuthrityManagerListContractor.View mView;
    private UseCaseHandler useCaseHandler;

    public AboutAuthrityManagerListPresenter(@NonNull AboutAutrityManagerRetriveUseCase aboutAutrityManagerRetriveUseCase,
                                             @NonNull AboutAuthrityManagerListContractor.View mView,
                                             @NonNull UseCaseHandler useCaseHandler) {
        this.aboutAutrityManagerRetriveUseCase = aboutAutrityManagerRetriveUseCase;
        this.mView = mView;
        this.useCaseHandler = useCaseHandler;
    }

    @Override
    public void loadmanagerlist(final boolean forceUpdate, boolean showLoadingUI) {
        // The request carries no values, and the forceUpdate and showLoadingUI arguments do not
        // change it.
        AboutAutrityManagerRetriveUseCase.RequestValues requestValue = new AboutAutrityManagerRetriveUseCase.RequestValues();

        mIsLoading = true;
        try {
            useCaseHandler.execute(aboutAutrityManagerRetriveUseCase, requestValue, new UseCase.UseCaseCallback<AboutAutrityManagerRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(AboutAutrityManagerRetriveUseCase.ResponseValue response) {
                    List<Managers> managersList = response.getManagersList();
                    if(managersList.isEmpty())
                       mView.showNoData();
                    else
                        mView.showaboutauthritymanagerList(managersList);


                }

                @Override
                public void onError() {
                    // Checking isActive first means the error dialog is not requested for a
                    // fragment that is not visible, for example after it is hidden or its view is
                    // gone.
                    if (!mView.isActive()) {
                        return;
                    }

                    mView.showLoadingError();

                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void start() {
        // start always asks for a forced load with loading UI, so each onStart of the fragment
        // triggers a new fetch.
        loadmanagerlist(true, true);
    }

    @Override
    public void attachToView(BaseView view) {
        // Hands this presenter to whatever BaseView is passed in through setPresenter; the
        // fragment gets its presenter from PresenterCache instead.
        view.setPresenter(this);
    }

    @Override
    public void stop() {

    }
}
