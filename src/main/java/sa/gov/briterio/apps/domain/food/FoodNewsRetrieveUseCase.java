/*
 * Loads a list of food news items for a given section and count through the repository, then
 * reports the outcome to the use case callback. executeUseCase passes the request's section and
 * count to the repository along with an anonymous callback. A loaded list is wrapped in
 * ResponseValue and sent to onSuccess, and an unavailable result becomes onError. The repository,
 * fixed at construction, is the only state.
 */
package sa.gov.briterio.apps.domain.food;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.food.news.model.FoodNews;
import sa.gov.briterio.apps.data.food.news.source.FoodNewsDataSource;
import sa.gov.briterio.apps.data.food.news.source.FoodNewsRepository;

public class FoodNewsRetrieveUseCase extends UseCase<FoodNewsRetrieveUseCase.RequestValues, FoodNewsRetrieveUseCase.ResponseValue> {

    private final FoodNewsRepository newsRepository;

    public FoodNewsRetrieveUseCase(@NonNull FoodNewsRepository newsRepository) {
        // Guava's checkNotNull throws NullPointerException with this message when no repository is
        // given, so the use case never exists without one.
        this.newsRepository = Preconditions.checkNotNull(newsRepository, "Respository cannot be null!");
    }

    @Override
    protected void executeUseCase(final FoodNewsRetrieveUseCase.RequestValues values) {
        newsRepository.getNewsRep(values.section, values.count, new FoodNewsDataSource.GetNewsDataSourceCallback() {
            @Override
            public void onNewsLoaded(List<FoodNews> news) {
                // A null list makes the ResponseValue constructor throw NullPointerException
                // inside this callback instead of reaching onSuccess.
                FoodNewsRetrieveUseCase.ResponseValue responseValue = new FoodNewsRetrieveUseCase.ResponseValue(news);

                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNewsNotAvailable(String status) {
                getUseCaseCallback().onError();
            }
        });


    }


    /**
     * Not static, so it can only be created through an instance of the use case, as the callback
     * above does.
     */
    public class ResponseValue implements UseCase.ResponseValue {
        private final List<FoodNews> newsList;

        public ResponseValue(@NonNull List<FoodNews> newsList) {
            this.newsList = Preconditions.checkNotNull(newsList, "data cannot be null!");
        }

        public List<FoodNews> getNewsList() {
            return newsList;
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {
        private final String section;
        /**
         * Kept as a String and handed to the repository as-is; nothing here parses it.
         */
        private final String count;

        public RequestValues(String section, String count) {
            this.section = section;
            this.count = count;
        }
    }
}
