/*
 * Loads general news for a section and item count through the repository and forwards the outcome
 * to the use case callback. executeUseCase hands the request's section and count to the repository
 * with an anonymous callback. A loaded list is wrapped in ResponseValue and sent to onSuccess. The
 * not-available case becomes a bare onError, and its status text is discarded.
 */
package sa.gov.briterio.apps.domain.news;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.news.NewsDataSource;
import sa.gov.briterio.apps.data.news.NewsRepository;
import sa.gov.briterio.apps.data.news.model.News;

public class NewsRetrieveUseCase extends UseCase<NewsRetrieveUseCase.RequestValues, NewsRetrieveUseCase.ResponseValue> {

    private final NewsRepository newsRepository;

    public NewsRetrieveUseCase(@NonNull NewsRepository newsRepository) {
        // Construction fails with this NullPointerException message if the repository is null.
        this.newsRepository = Preconditions.checkNotNull(newsRepository, "Respository cannot be null!");
    }

    @Override
    protected void executeUseCase(final NewsRetrieveUseCase.RequestValues values) {
        newsRepository.getNewsRep(values.section, values.count, new NewsDataSource.GetNewsDataSourceCallback() {
            @Override
            public void onNewsLoaded(List<News> news) {
                // There is no null guard here, so a null list throws from checkNotNull inside this
                // callback instead of being reported.
                NewsRetrieveUseCase.ResponseValue responseValue = new NewsRetrieveUseCase.ResponseValue(news);

                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNewsNotAvailable(String status) {
                getUseCaseCallback().onError();
            }
        });


    }


    /**
     * An inner, non-static class, so each instance is tied to an enclosing use case, as when the
     * callback above creates one.
     */
    public class ResponseValue implements UseCase.ResponseValue {
        private final List<News> newsList;

        public ResponseValue(@NonNull List<News> newsList) {
            this.newsList = Preconditions.checkNotNull(newsList, "data cannot be null!");
        }

        public List<News> getNewsList() {
            return newsList;
        }
    }

    /**
     * The outer class reads these private fields directly, which Java allows for nested classes,
     * so no getters are needed.
     */
    public static final class RequestValues implements UseCase.RequestValues {
        private final String section;
        private final String count;

        public RequestValues(String section, String count) {
            this.section = section;
            this.count = count;
        }
    }
}
