/*
 * Forwards equipment requests to a data source, checking a cached list first. When
 * cacheequimpentlist is non-null, getEquipment delivers it and then still asks the data source.
 * The callback can therefore get onEquipmentLoad twice, or cached data followed by
 * onEquipmentNotAvailable.
 */
package sa.gov.briterio.apps.data.equipments;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import sa.gov.briterio.apps.data.equipments.module.Equipment;

public class EquipmentReposatoryImp implements EquipmentReposatory{

    private final EquipmentDataSource equipmentdatasource;
    private static EquipmentReposatoryImp INASTANCE;
    List<Equipment> cacheequimpentlist = null;


    public EquipmentReposatoryImp(EquipmentDataSource source ) {
        // A null source fails here with a NullPointerException at construction rather than on
        // first use.
        this.equipmentdatasource = $Gson$Preconditions.checkNotNull(source);
    }

    /**
     * The first call fixes the source, and arguments passed on later calls are ignored.
     */
    public static EquipmentReposatoryImp getInstans(EquipmentDataSource source){
        if (INASTANCE == null){
            INASTANCE = new EquipmentReposatoryImp(source);
        }
        return INASTANCE;
    }

    @Override
    public void getEquipment(EquipmentDataSource.GetEquipmentDataSourceCallback callback) {
        // No return follows the cached delivery, so the remote fetch below always runs as well.
        if (cacheequimpentlist != null){
            callback.onEquipmentLoad(cacheequimpentlist);
        }
        getEquipmentFromRemoteDataSource(callback);
    }

    /**
     * Relays each result from the source unchanged and does not store the loaded list in
     * cacheequimpentlist.
     */
    private void getEquipmentFromRemoteDataSource(final EquipmentDataSource.GetEquipmentDataSourceCallback callback) {

        equipmentdatasource.getEquipment(new EquipmentDataSource.GetEquipmentDataSourceCallback() {
            @Override
            public void onEquipmentLoad(List<Equipment> list) {
                callback.onEquipmentLoad(list);
            }

            @Override
            public void onEquipmentNotAvailable() {
                callback.onEquipmentNotAvailable();
            }
        });
    }


}
