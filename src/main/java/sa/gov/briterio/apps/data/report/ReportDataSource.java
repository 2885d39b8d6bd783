/*
 * Contract for submitting a report request, answered through a callback with either a result
 * string or a failure message.
 */
package sa.gov.briterio.apps.data.report;

import sa.gov.briterio.apps.data.report.module.ReportModuleRequest;

public interface ReportDataSource {


    interface GetReportDataSourceCallBack{
        void onReportload(String result);
        void onReportFail(String message);
    }

    void getreport(ReportModuleRequest model, GetReportDataSourceCallBack callBack);
}
