/*
 * Declares a single GET request to publicservice, resolved against the client's base URL, whose
 * JSON array is decoded into a list of PublicServiceModule.
 */
package sa.gov.briterio.apps.data.electronicservice.public_service.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;

public interface SFDAWebServicePublicService {

    @GET("publicservice")
    Call<List<PublicServiceModule>> getPublicService();
}
