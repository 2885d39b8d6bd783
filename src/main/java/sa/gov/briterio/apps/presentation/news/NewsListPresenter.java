/*
 * Loads news for one section and count through NewsRetrieveUseCase, run by UseCaseHandler, and
 * sends the result to the view. An empty list calls showNoData, a non-empty list calls
 * showNewsList and then filterNews, and an error calls notconnection. start begins a load, and
 * attachToView links a view to this presenter.
 */
package sa.gov.briterio.apps.presentation.news;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.domain.news.NewsRetrieveUseCase;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */
public class NewsListPresenter implements NewsListContractor.NewsPresenter {
    private UseCaseHandler mUsecaseHandler;

    private NewsListContractor.NewsView mView;

    private NewsRetrieveUseCase mNewsRetrieveUsecase;


    /**
     * Fixed at construction and sent unchanged with every request.
     */
    private String count;
    private String section;
    private int filterId = 0;

    private boolean mIsLoading = false;

    public NewsListPresenter(@NonNull UseCaseHandler useCaseHandler,
                             @NonNull NewsListContractor.NewsView view,
                             @NonNull NewsRetrieveUseCase newsRetrieveUsecase, @NonNull String section, @NonNull String count) {
        mUsecaseHandler = useCaseHandler;
        mView = view;
        mNewsRetrieveUsecase = newsRetrieveUsecase ;
        this.section = section;
        this.count = count;


    }

    @Override
    public void start() {
        // Start always asks for a forced update with loading UI.
        loadNews(true,true);
    }


    @Override
    public void attachToView(BaseView view) {
        // Registers this presenter with the given view through its setPresenter method.
        view.setPresenter(this);
    }

    @Override
    public void stop() {

    }

    @Override
    public void loadNews(final boolean forceUpdate, boolean showLoadingUI) {

        // The request is built only from section and count.
        NewsRetrieveUseCase.RequestValues requestValues = new NewsRetrieveUseCase.RequestValues(section,count);

        // Cleared in onSuccess; onError leaves it as it is.
        mIsLoading = true;

        // An exception thrown by execute is caught and ignored, so no view method is called for
        // that load.
        try {
            mUsecaseHandler.execute(mNewsRetrieveUsecase, requestValues,
                    new UseCase.UseCaseCallback<NewsRetrieveUseCase.ResponseValue>() {

                        @Override
                        public void onSuccess(NewsRetrieveUseCase.ResponseValue response) {
                            final List<News> newsList = response.getNewsList();

                            if (newsList.isEmpty()) {
                                // Show noData state in UI
                                mView.showNoData();
                            } else {
                                // Show data loaded
                                mView.showNewsList(newsList);
                                // Filtering runs after the list is shown, on the data the view has
                                // just received.
                                mView.filterNews();
                            }

                            mIsLoading = false;
                        }

                        @Override
                        public void onError() {
                            // Show error state in UI
                            mView.notconnection();
                        }
                    });

        } catch (Exception ex) {

        }

    }

}
