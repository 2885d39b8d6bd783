/*
 * Retrofit GET for the medical FAQ section; its Call yields a list of FaqEquipmentModule items.
 */
package sa.gov.briterio.apps.data.faq.faq_equipment.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.faq.faq_equipment.module.FaqEquipmentModule;

public interface SFDAWebServiceFaqEquipment {

    @GET("FAQs?sectionname=medical")
    Call<List<FaqEquipmentModule>>getfaqEquipment();

}
