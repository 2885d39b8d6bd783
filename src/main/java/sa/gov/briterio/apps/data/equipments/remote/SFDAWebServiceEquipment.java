/*
 * Declares one GET request to AdditionalInfo with sectionName=Medical fixed in the path, decoded
 * into a list of Equipment.
 */
package sa.gov.briterio.apps.data.equipments.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import sa.gov.briterio.apps.data.equipments.module.Equipment;

public interface SFDAWebServiceEquipment {

    @GET("AdditionalInfo?sectionName=Medical")
    Call<List<Equipment>> getequipment();
}
