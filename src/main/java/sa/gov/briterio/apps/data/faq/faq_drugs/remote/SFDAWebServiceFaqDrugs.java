/*
 * Retrofit GET for the drug FAQ section, returning a Call for a FaqDrugsModule list.
 */
package sa.gov.briterio.apps.data.faq.faq_drugs.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.faq.faq_drugs.module.FaqDrugsModule;

public interface SFDAWebServiceFaqDrugs {

    @GET("FAQs?sectionname=drug")
    Call<List<FaqDrugsModule>> getfaqdrug();

}
