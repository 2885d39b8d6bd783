/*
 * Fetches the organisation-info list through a use case and routes the outcome to the view. start
 * triggers loadorginfo, which hands the use case and empty request values to the UseCaseHandler.
 * On success the callback picks between showNoData and showaboutauthrityorginfoList, and on error
 * it calls showLoadingError. The view, use case and handler are fixed at construction.
 */
package sa.gov.briterio.apps.presentation.about_authrity.aboutauthrityorginfo;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.about_authrity.orginfo.module.AboutAuthrity;
import sa.gov.briterio.apps.domain.about_autrity.about_authrity_orginfo.AboutAutrityOrgInfoRetriveUseCase;

public class AboutAuthrityOrgInfoListPresenter implements AboutAuthrityOrgInfoListContractor.Presenter {
    private AboutAutrityOrgInfoRetriveUseCase aboutAutrityOrgInfoRetriveUseCase;
    private AboutAuthrityOrgInfoListContractor.View mView;
    private UseCaseHandler useCaseHandler;
    private boolean mIsLoading = false;
    public  AboutAuthrityOrgInfoListPresenter(@NonNull AboutAutrityOrgInfoRetriveUseCase aboutAutrityOrgInfoRetriveUseCase,
                                              @NonNull AboutAuthrityOrgInfoListContractor.View view,
                                              @NonNull UseCaseHandler handler) {
        this.aboutAutrityOrgInfoRetriveUseCase = aboutAutrityOrgInfoRetriveUseCase;
        mView   = view;
        useCaseHandler = handler;
    }


    @Override
    public void loadorginfo(boolean forceupdate, boolean showloading) {
        // The request carries no parameters, and neither flag passed in is forwarded to it.
        AboutAutrityOrgInfoRetriveUseCase.RequestValues requestValues = new AboutAutrityOrgInfoRetriveUseCase.RequestValues();
        mIsLoading = true;
        try {
            useCaseHandler.execute(aboutAutrityOrgInfoRetriveUseCase, requestValues, new UseCase.UseCaseCallback<AboutAutrityOrgInfoRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(AboutAutrityOrgInfoRetriveUseCase.ResponseValue response) {
                    List<AboutAuthrity> aboutAuthrityList = response.getAboutAuthrityList();

                    // An empty list takes the no-data path instead of building an empty adapter.
                    if (aboutAuthrityList.isEmpty()){
                        mView.showNoData();
                    }
                    else{
                        mView.showaboutauthrityorginfoList(aboutAuthrityList);
                    }
                }

                @Override
                public void onError() {
                    // The error is dropped when the view reports it is not visible, so a hidden
                    // fragment shows no dialog.
                    if (!mView.isActive()) {
                        return;
                    }
                    mView.showLoadingError();

                }
            });
        }
        catch (Exception e) {
        }

    }
        @Override
    public void start() {
            loadorginfo(true ,true);
    }

    @Override
    public void attachToView(BaseView view) {
        // Attaching works by having the given view store this presenter through setPresenter.
        view.setPresenter(this);
    }

    @Override
    public void stop() {

    }
}
