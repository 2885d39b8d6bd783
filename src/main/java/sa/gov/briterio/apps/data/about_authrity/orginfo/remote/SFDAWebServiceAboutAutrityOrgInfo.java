package sa.gov.briterio.apps.data.about_authrity.orginfo.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.about_authrity.orginfo.module.AboutAuthrity;

/**
 * Retrofit endpoint returning the organization info list from a fixed path and query, relative to
 * the builder's base URL.
 */
public interface SFDAWebServiceAboutAutrityOrgInfo {
    @GET("AdditionalInfo?sectionName=sfda")
    Call<List<AboutAuthrity>> getorgInfo();
}
