/*
 * Retrieves the list of important links from the repository and delivers it through the use case
 * callback. The request has no parameters. The anonymous repository callback wraps a non-null list
 * in ResponseValue and calls onSuccess, and the not-available case calls onError. When the
 * repository reports a null list, neither callback runs.
 */
package sa.gov.briterio.apps.domain.importantlinks;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.importantlinks.ImportantLinksDataSource;
import sa.gov.briterio.apps.data.importantlinks.ImportantLinksReposatory;
import sa.gov.briterio.apps.data.importantlinks.module.ImportantLinks;

public class ImportantLinksRetrivieUseCase extends UseCase<ImportantLinksRetrivieUseCase.RequestValues,
        ImportantLinksRetrivieUseCase.ResponseValue>{


    private final ImportantLinksReposatory importantLinksReposatory;


    public  ImportantLinksRetrivieUseCase (ImportantLinksReposatory importantLinksReposatory) {

        // Stored without a null check, so a null repository fails with NullPointerException only
        // when executeUseCase runs.
        this.importantLinksReposatory = importantLinksReposatory;


    }


    @Override
    protected void executeUseCase(final RequestValues requestValues) {




        importantLinksReposatory.getImportantLinks(new ImportantLinksDataSource.GetImportantLinksDataSourceCallback() {
            @Override
            public void onImportantLinksLoaded(List<ImportantLinks> importantLinksList) {

                // Guards against a null list, which the ResponseValue constructor would reject by
                // throwing NullPointerException.
                if(importantLinksList != null){

                    ImportantLinksRetrivieUseCase.ResponseValue responseValue = new ImportantLinksRetrivieUseCase.ResponseValue(importantLinksList);

                    getUseCaseCallback().onSuccess(responseValue);}

            }

            @Override
            public void onImportantLinksNotAvailable() {
                getUseCaseCallback().onError();
            }
        });


    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {


        private final List<ImportantLinks> importantLinksList;


        /**
         * Checks that the list is non-null with Guava and keeps that reference; an empty list is
         * accepted.
         */
        public ResponseValue(@NonNull List<ImportantLinks> importantLinksList) {

            this.importantLinksList = Preconditions.checkNotNull(importantLinksList, "data cannot be null!");

        }

        public List<ImportantLinks> getImportantLinksList() {
            return importantLinksList;
        }
    }
}
