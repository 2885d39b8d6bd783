/*
 * Defines the package-private contract between the drugs FAQ fragment and its presenter: the
 * presenter loads the FAQ, and the view shows the list, an empty state or a no-connection notice.
 */
package sa.gov.briterio.apps.presentation.faq.faq_drugs;

import java.util.List;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.faq.faq_drugs.module.FaqDrugsModule;

public class FaqDrugsListContractor {
    interface Presenter extends BasePresenter {
        void loadFaqDrugs(boolean forceUpdate, boolean showLoadingUI);

    }

    interface View extends BaseView<FaqDrugsListContractor.Presenter> {
        void showFaqDrugsList(List<FaqDrugsModule> faqDrugsModuleList);
        void showNoData();

        void notconnection();


    }
}
