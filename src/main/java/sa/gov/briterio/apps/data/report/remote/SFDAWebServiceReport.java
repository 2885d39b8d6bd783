/*
 * Declares a Retrofit call that POSTs a ReportModuleRequest as a JSON body to the relative path
 * ticket and returns the response body as a String.
 */
package sa.gov.briterio.apps.data.report.remote;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import sa.gov.briterio.apps.data.report.module.ReportModuleRequest;

public interface SFDAWebServiceReport {

    @Headers("Content-Type:application/json")
    @POST("ticket" )
    Call<String> getreportresponse(@Body ReportModuleRequest reportModuleRequest);
}
