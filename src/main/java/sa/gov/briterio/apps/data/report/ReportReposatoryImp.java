/*
 * Pass-through wrapper that implements ReportDataSource itself. It relays each report request, and
 * both callback outcomes, unchanged to an inner source.
 */
package sa.gov.briterio.apps.data.report;

import sa.gov.briterio.apps.data.report.module.ReportModuleRequest;

public class ReportReposatoryImp implements ReportDataSource {

    private static ReportReposatoryImp INASTANS = null;
    private final ReportDataSource reportDataSource;

    public ReportReposatoryImp(ReportDataSource reportDataSource) {
        this.reportDataSource = reportDataSource;
    }

    /**
     * The first call fixes the inner source, and later arguments are ignored.
     */
    public static ReportReposatoryImp getINASTANS(ReportDataSource reportDataSource) {
        if (INASTANS == null) {
            INASTANS = new ReportReposatoryImp(reportDataSource);
        }
        return INASTANS;
    }


    @Override
    public void getreport(ReportModuleRequest model, GetReportDataSourceCallBack callBack) {
        // Callbacks arrive on whatever thread the inner source uses.
        reportDataSource.getreport(model, new GetReportDataSourceCallBack() {
            @Override
            public void onReportload(String result) {
                callBack.onReportload(result);
            }

            @Override
            public void onReportFail(String message) {
                callBack.onReportFail(message);
            }
        });
    }
}
