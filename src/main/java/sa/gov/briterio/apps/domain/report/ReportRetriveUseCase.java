/*
 * Runs one report fetch: executeUseCase passes the request's ReportModuleRequest to the
 * ReportDataSource and turns that source's callback into the UseCase callback. A loaded report
 * string is wrapped in a ResponseValue and sent to onSuccess, while a failure goes to onError.
 * RequestValues carries the request in, and ResponseValue carries the report string out.
 */
package sa.gov.briterio.apps.domain.report;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.report.ReportDataSource;
import sa.gov.briterio.apps.data.report.module.ReportModuleRequest;

public class ReportRetriveUseCase extends UseCase<ReportRetriveUseCase.RequestValues, ReportRetriveUseCase.ResponseValue> {
    private final ReportDataSource reportDataSource;

    public ReportRetriveUseCase(ReportDataSource reportDataSource) {
        this.reportDataSource = reportDataSource;
    }

    @Override
    protected void executeUseCase(final RequestValues requestValues) {
        // The errorMsg given to onReportFail is not passed on, because onError takes no argument,
        // so callers learn only that the load failed.
        reportDataSource.getreport(requestValues.reportModule, new ReportDataSource.GetReportDataSourceCallBack() {
            @Override
            public void onReportload(String report) {
                ResponseValue responseValue = new ResponseValue(report);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onReportFail(String errorMsg) {
                getUseCaseCallback().onError();
            }
        });

    }

    /*----------------------------------------- inner classes--------------------------------------------------------------------*/
    public final static class RequestValues implements UseCase.RequestValues {
        ReportModuleRequest reportModule;

        public RequestValues(ReportModuleRequest reportModule) {
            this.reportModule =new ReportModuleRequest() ;
            this.reportModule = reportModule;
        }
    }

    public final static class ResponseValue implements UseCase.ResponseValue {
        private final String message;

        public ResponseValue(String message) {
            this.message = message;
        }

        /**
         * Returns the report string exactly as the data source delivered it to onReportload.
         */
        public String getReportmessage() {
            return message;
        }
    }
}
