/*
 * Built with the use case, the view, a handler and the id and category pair, it starts loading as
 * soon as start is called, and every later load asks for that same pair. The handler runs the use
 * case and reports back through a callback; the success branch splits on whether the returned list
 * is empty, and the error branch reports a failure.
 */
package sa.gov.briterio.apps.presentation.food.awarness;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.food.awarness.model.Awareness;
import sa.gov.briterio.apps.domain.food.awarness.AwarnessRetriveUseCase;

/**
 * Fetches awareness items for one id and category pair through the use case handler and tells the
 * view the items, that there are none, or that they could not be loaded.
 */
public class AwarnessListPresenter implements AwarnessListContractor.Presenter {

    private AwarnessListContractor.View mView;
    private AwarnessRetriveUseCase awarnessRetriveUseCase;
    private UseCaseHandler useCaseHandler;
    private String id;
    private String catId;
    private boolean mIsLoading = false;

    public AwarnessListPresenter(@NonNull AwarnessRetriveUseCase awarnessRetriveUseCase
            , @NonNull AwarnessListContractor.View view,
                                 @NonNull UseCaseHandler useCaseHandler, @NonNull String id, @NonNull String catId) {
        this.awarnessRetriveUseCase = awarnessRetriveUseCase;
        mView = view;
        this.useCaseHandler = useCaseHandler;
        this.id = id;
        this.catId = catId;
    }


    @Override
    public void start() {
        loadawarness(true, true);

    }

    @Override
    public void stop() {

    }


    @Override
    public void loadawarness(boolean forceUpdate, boolean showLoadingUI) {

        AwarnessRetriveUseCase.RequestValues values = new AwarnessRetriveUseCase.RequestValues(id, catId);
        mIsLoading = true;
        useCaseHandler.execute(awarnessRetriveUseCase, values, new UseCase.UseCaseCallback<AwarnessRetriveUseCase.ResponseValue>() {
            @Override
            public void onSuccess(AwarnessRetriveUseCase.ResponseValue response) {
                List<Awareness> awarenessList = response.getAwarenessList();
                // An empty list counts as a successful load with nothing to show, so the view gets
                // showNoData instead of an empty list.
                if (awarenessList.isEmpty()) {
                    mView.showNoData();
                } else {
                    mView.showawarnessList(awarenessList);
                }
            }

            @Override
            public void onError() {
                // The view decides how to surface the failure; the request is not retried here.
                mView.showLoadingError();
            }
        });

    }


    @Override
    public void attachToView(BaseView view) {

    }
}
