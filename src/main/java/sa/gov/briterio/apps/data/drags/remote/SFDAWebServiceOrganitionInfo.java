/*
 * Declares a Retrofit GET request to AdditionalInfo with sectionName fixed to Drug, returning a
 * list of organization info records.
 */
package sa.gov.briterio.apps.data.drags.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.drags.module.OrganizationInfo;

public interface SFDAWebServiceOrganitionInfo {
    @GET("AdditionalInfo?sectionName=Drug")
    Call<List<OrganizationInfo>>getorgInfo();
}
