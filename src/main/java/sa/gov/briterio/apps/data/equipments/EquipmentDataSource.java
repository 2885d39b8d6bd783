/*
 * Defines the equipment loading contract, where getEquipment reports a list through
 * onEquipmentLoad or a failure through onEquipmentNotAvailable.
 */
package sa.gov.briterio.apps.data.equipments;

import java.util.List;

import sa.gov.briterio.apps.data.equipments.module.Equipment;

public interface EquipmentDataSource {

    void getEquipment(GetEquipmentDataSourceCallback callback);

    interface GetEquipmentDataSourceCallback {
        void onEquipmentLoad(List<Equipment> list);
        void onEquipmentNotAvailable();
    }

}
