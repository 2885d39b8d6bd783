/*
 * Builds request values from the stored section and count, runs the news use case through the
 * handler, and turns its callback into view calls. Both results clear mIsLoading before anything
 * else. The loading indicator is shown first only when asked for and only for an active view. On
 * failure the indicator is hidden again before the message, also only for an active view.
 * ListDrugNewsFragment creates one of these in each onCreate and calls start from onStart.
 */
package sa.gov.briterio.apps.presentation.food.news;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.food.news.model.FoodNews;
import sa.gov.briterio.apps.domain.food.FoodNewsRetrieveUseCase;

/**
 * Loads news for one section and count, both fixed at construction. It shows the list, the no-data
 * state or, when the load fails, the no-connection message.
 */
public class FoodNewsListPresenter implements FoodNewsListContractor.FoodNewsPresenter {
    private UseCaseHandler mUsecaseHandler;
    private FoodNewsListContractor.FoodNewsView mView;
    private FoodNewsRetrieveUseCase mNewsRetrieveUsecase;
    private String section, count;

    /**
     * True from the moment a request is sent until either callback runs.
     */
    private boolean mIsLoading = false;


    public FoodNewsListPresenter(@NonNull UseCaseHandler mUsecaseHandler,
                                  @NonNull FoodNewsListContractor.FoodNewsView mView,
                                  @NonNull FoodNewsRetrieveUseCase mNewsRetrieveUsecase, @NonNull String section,
                                  @NonNull String count) {
        this.mUsecaseHandler = mUsecaseHandler;
        this.mView = mView;
        this.mNewsRetrieveUsecase = mNewsRetrieveUsecase;
        this.section = section;
        this.count = count;
    }

    @Override
    public void start() {
        loadNews(true, true);
    }

    @Override
    public void attachToView(BaseView view) {
        view.setPresenter(this);
    }

    @Override
    public void loadNews(boolean forceUpdate, boolean showLoadingUi) {

        // With showLoadingUi false, or a view that is not visible, the indicator is left as it is.
        if (showLoadingUi && mView.isActive()) {
            mView.setLoadingIndicator(true);
        }

        FoodNewsRetrieveUseCase.RequestValues requestValues = new FoodNewsRetrieveUseCase.RequestValues(section, count);
        mIsLoading = true;
        try {
            mUsecaseHandler.execute(mNewsRetrieveUsecase, requestValues, new UseCase.UseCaseCallback<FoodNewsRetrieveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(FoodNewsRetrieveUseCase.ResponseValue response) {
                    mIsLoading = false;
                    List<FoodNews> newsList = response.getNewsList();
                    // An empty list counts as no data; the list itself must not be null, since
                    // isEmpty is called on it.
                    if (newsList.isEmpty()) {
                        mView.showNoData();
                    } else {
                        mView.showNewsList(newsList);

                    }

                }

                @Override
                public void onError() {
                    mIsLoading = false;
                    // The view may not be able to handle UI updates anymore
                    if (!mView.isActive()) {
                        return;
                    }
                    mView.setLoadingIndicator(false);
                    mView.notconnection();
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public void stop() {

    }
}
