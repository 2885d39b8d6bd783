/*
 * Serves important links to callers by asking the wrapped data source and passing its outcome to
 * the caller's callback. When cacheimportantlinkslist is non-null, that list is delivered first,
 * and the data source is queried in either case. One shared instance is kept in a static field.
 */
package sa.gov.briterio.apps.data.importantlinks;

import java.util.List;

import sa.gov.briterio.apps.data.importantlinks.module.ImportantLinks;

public class ImportantLinksReposatoryImp implements ImportantLinksReposatory {

    private static ImportantLinksReposatoryImp Instans = null;
        private final ImportantLinksDataSource importantLinksDataSource;
        /**
         * Package-private cache; while it is null, no cached list is delivered.
         */
        List<ImportantLinks> cacheimportantlinkslist;

        public ImportantLinksReposatoryImp(ImportantLinksDataSource importantLinksDataSource) {
            this.importantLinksDataSource = importantLinksDataSource;
        }

        /**
         * Creates the shared instance on the first call; later calls return that instance and
         * ignore their argument.
         */
        public static ImportantLinksReposatoryImp getInstans(ImportantLinksDataSource remotedataSource) {
            if (Instans == null) {
                Instans = new ImportantLinksReposatoryImp(remotedataSource);
            }

            return Instans;
        }

        @Override
        public void getImportantLinks(ImportantLinksDataSource.GetImportantLinksDataSourceCallback getImportantLinksDataSourceCallback) {
            if (cacheimportantlinkslist != null) {
                getImportantLinksDataSourceCallback.onImportantLinksLoaded(cacheimportantlinkslist);
            }

            // Runs whether or not a cached list was delivered above.
            getImportantLinksfromdatasource(getImportantLinksDataSourceCallback);
        }


        /**
         * Public, so callers can skip the cache check and go straight to the data source.
         */
        public void getImportantLinksfromdatasource(final ImportantLinksDataSource.GetImportantLinksDataSourceCallback getImportantLinksDataSourceCallback){
            importantLinksDataSource.getImportantLinks(new   ImportantLinksDataSource.GetImportantLinksDataSourceCallback() {
                @Override
                public void onImportantLinksLoaded(List<ImportantLinks> importantLinksList) {
                    getImportantLinksDataSourceCallback.onImportantLinksLoaded(importantLinksList);
                }

                @Override
                public void onImportantLinksNotAvailable() {
                    getImportantLinksDataSourceCallback.onImportantLinksNotAvailable();
                }
            });
        }
    }
