/*
 * Retrofit interface with one GET on the ImportantLink path, resolved against the builder's base
 * URL, returning a list.
 */
package sa.gov.briterio.apps.data.importantlinks.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.importantlinks.module.ImportantLinks;

public interface SFDAWebServiceImportantLinks {

    @GET("ImportantLink")
    Call<List<ImportantLinks>> getimportantlinks();
}
