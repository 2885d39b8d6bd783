/*
 * Declares a Retrofit GET request to the AwarenessCenter endpoint that returns a list of awareness
 * info records.
 */
package sa.gov.briterio.apps.data.awareness_info.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.awareness_info.module.AwarenessInfoModule;

public interface SFDAWebServiceAwarenessInfo {
    @GET("AwarenessCenter")
    Call<List<AwarenessInfoModule>>getawarenessinfo();
}
