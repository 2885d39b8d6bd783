/*
 * Declares a presenter that refreshes three locally stored drug lists (vitamin, herbal and human)
 * and a view that is told of success or failure.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.drugs_auto_complete_list;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.ServiceDrugsListContractor;

public class DrugsAutoCompleteContractor  {
    public interface Presenter extends BasePresenter {
        void  cacheDrugsVitaminListLocal();
        void  cacheDrugsHerbalListLocal();
        void  cacheDrugsHumanListLocal();


    }
    public interface View extends BaseView<ServiceDrugsListContractor.Presenter>{
        /**
         * Called from each list's success callback, so it can fire up to three times after one
         * start.
         */
        void showSuccessMessage();

        /**
         * Called once for each list that fails to load.
         */
        void showErrorMessage();

    }
}
