/*
 * Declares a Retrofit GET request to the contactus endpoint that returns a list of call-center
 * entries.
 */
package sa.gov.briterio.apps.data.callcenter.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.callcenter.module.CallCenterModule;

public interface SFDAWebServiceCallCenter {

    @GET("contactus")
   Call<List<CallCenterModule>>getCallCenterInfo();
}
