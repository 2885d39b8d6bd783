/*
 * Pairs the calls the presenter uses to show results on the view with the single load command the
 * view can ask the presenter for.
 */
package sa.gov.briterio.apps.presentation.important_links;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.importantlinks.module.ImportantLinks;

public class ImportantLinksListContractor {


    interface View extends BaseView<Presenter>   {

        void showImportantLinksList(List<ImportantLinks> importantLinksList);

        void showNoData();

        void notconnection();
    }

    interface Presenter extends BasePresenter
    //  command for user
    {
        void loadImportantLinks(boolean showloading , boolean forcreload );
    }
}
