package sa.gov.briterio.apps.presentation.drug.orginfo;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.drags.module.OrganizationInfo;
import sa.gov.briterio.apps.domain.drugs.OrgInfoRetriveUseCase;

/**
 * Loads org info through UseCaseHandler and sends the outcome to the view. An empty list goes to
 * showNoData, a non-empty list to showorginfoList, and an error to showLoadingError only while the
 * view is active. start runs one load, and attachToView links this presenter back into a view.
 */
public class OrgInfoListPresenter implements OrgInfoListContractor.Presenter {

    private boolean mIsLoading = false;

    private OrgInfoRetriveUseCase orgInfoRetriveUseCase;

    private OrgInfoListContractor.View mView;

    private UseCaseHandler useCaseHandler;

    public OrgInfoListPresenter(@NonNull OrgInfoRetriveUseCase orgInfoRetriveUseCase,
                                @NonNull OrgInfoListContractor.View mView,
                                @NonNull
                                        UseCaseHandler useCaseHandler) {
        this.orgInfoRetriveUseCase = orgInfoRetriveUseCase;
        this.mView = mView;
        this.useCaseHandler = useCaseHandler;
    }



    @Override
    public void loadorginfo(final boolean forceUpdate, boolean showLoadingUI) {
        OrgInfoRetriveUseCase.RequestValues requestValues = new OrgInfoRetriveUseCase.RequestValues();
        mIsLoading = true;
        try {
            // Any exception thrown directly by execute is caught and ignored below, so neither
            // callback runs in that case.
            useCaseHandler.execute(orgInfoRetriveUseCase, requestValues, new UseCase.UseCaseCallback<OrgInfoRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(OrgInfoRetriveUseCase.ResponseValue response) {
                    // An empty list goes to showNoData instead of the list view. Unlike onError,
                    // this path does not check isActive first.
                    List<OrganizationInfo> organizationInfoList = response.getOrganizationInfoList();
                    if (organizationInfoList.isEmpty()) {
                        mView.showNoData();
                    } else {
                        mView.showorginfoList(organizationInfoList);
                    }
                }

                @Override
                public void onError() {

                    // isActive maps to isVisible, so an error on a hidden fragment is dropped
                    // without a dialog.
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
        // Each start runs a load with both flags set to true.
        loadorginfo(true, true);
    }

    @Override
    public void attachToView(BaseView view) {
        view.setPresenter(this);
    }

    @Override
    public void stop() {

    }
}
