/*
 * Contract for loading the important links list, reported through a callback that either receives
 * the list or is told none is available.
 */
package sa.gov.briterio.apps.data.importantlinks;

import java.util.List;

import sa.gov.briterio.apps.data.importantlinks.module.ImportantLinks;

public interface ImportantLinksDataSource {




    public interface GetImportantLinksDataSourceCallback{
        void onImportantLinksLoaded(List<ImportantLinks> importantLinksList);
        void onImportantLinksNotAvailable();

    }
    void getImportantLinks(GetImportantLinksDataSourceCallback getimportintlinksDataSourceCallback);
}
