/*
 * Lets callers request the equipment list, reusing the data source's callback type.
 */
package sa.gov.briterio.apps.data.equipments;

public interface EquipmentReposatory {

    void getEquipment(EquipmentDataSource.GetEquipmentDataSourceCallback callback);

}
