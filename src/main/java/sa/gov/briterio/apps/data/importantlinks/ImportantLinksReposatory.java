package sa.gov.briterio.apps.data.importantlinks;

/**
 * Entry point for callers to load important links through a callback.
 */
public interface ImportantLinksReposatory {

    void getImportantLinks(ImportantLinksDataSource.GetImportantLinksDataSourceCallback  getImportantLinksDataSourceCallback);

}
