/*
 * Retrofit declaration of the GET request for boardmembers, relative to the base URL, decoded as a
 * list of Managers.
 */
package sa.gov.briterio.apps.data.about_authrity.managers.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.about_authrity.managers.module.Managers;

public interface SFDAWebServiceAboutAutrityManagers {

    @GET("boardmembers")
    Call<List<Managers>> getmanagers();
}
