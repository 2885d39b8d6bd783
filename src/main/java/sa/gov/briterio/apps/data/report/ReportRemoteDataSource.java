/*
 * Sends a report request through a blocking Retrofit call and hands the body string, or an Arabic
 * error message, to the callback. The static Retrofit service is built once.
 */
package sa.gov.briterio.apps.data.report;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.gov.briterio.apps.data.report.module.ReportModuleRequest;
import sa.gov.briterio.apps.data.report.remote.SFDAWebServiceReport;
import sa.gov.briterio.apps.util.ServerSetting;

public class ReportRemoteDataSource implements ReportDataSource {

    private static String BaseUrl = "https://reports-backend.example/api/";
    private static SFDAWebServiceReport service;
    private static ReportRemoteDataSource INASTANS = null;


    /**
     * The 60-second read and connect timeouts take effect only on the first call. Later calls
     * reuse the cached service and discard the newly built client settings.
     */
    SFDAWebServiceReport getreportservice() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);

        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BaseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
            service = retrofit.create(SFDAWebServiceReport.class);
        }

        return service;
    }

    public static ReportRemoteDataSource getINASTANS() {
        if (INASTANS == null) {
            INASTANS = new ReportRemoteDataSource();
        }
        return INASTANS;
    }

    @Override
    public void getreport(ReportModuleRequest model, GetReportDataSourceCallBack callBack) {

        try {
            // execute() blocks, so this must run off the main thread. A non-2xx reply gives a null
            // body, which is still passed to onReportload.
            callBack.onReportload(getreportservice().getreportresponse(model).execute().body());

        } catch (UnknownHostException e) {
            callBack.onReportFail("تأكد من الاتصال بالأنترنت");
        } catch (Exception e) {
            callBack.onReportFail("تأكد من الأتصال بالأنترنت \n ثم حاول مرة اخرى");
        }
    }
}
