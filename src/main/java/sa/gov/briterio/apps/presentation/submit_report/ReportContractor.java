package sa.gov.briterio.apps.presentation.submit_report;

import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.data.report.module.ReportModuleRequest;

/**
 * Contract between the report form and its presenter.
 */
public class ReportContractor {

    interface View extends BaseView<Presenter> {

        /**
         * message is the server's reply, or null when the server refused the report.
         */
        void showReportMessage(String message);

        void showCity(String city);

        void notconnection();
    }

    interface Presenter extends BasePresenter {

        void sendReport(ReportModuleRequest reportModuleRequest);

        /**
         * latlng is "lat,lng"; the first address found goes to showCity.
         */
        void loadCity(String latlng, String key);
    }
}
