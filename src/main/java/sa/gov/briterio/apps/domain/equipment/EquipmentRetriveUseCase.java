/*
 * Retrieves the equipment list and turns the repository's callback into a use-case success or
 * error. The field is an EquipmentReposatory, while the callback passed to it is typed by
 * EquipmentDataSource.GetEquipmentDataSourceCallback. onEquipmentLoad wraps a non-null list in a
 * ResponseValue for onSuccess, and onEquipmentNotAvailable is mapped to onError.
 */
package sa.gov.briterio.apps.domain.equipment;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.equipments.EquipmentDataSource;
import sa.gov.briterio.apps.data.equipments.EquipmentReposatory;
import sa.gov.briterio.apps.data.equipments.module.Equipment;

public class EquipmentRetriveUseCase extends
        UseCase<EquipmentRetriveUseCase.RequestValues, EquipmentRetriveUseCase.ResponseValue> {

    /**
     * This is typed as the concrete EquipmentReposatory rather than the EquipmentDataSource
     * interface, so the constructor accepts only that class or a subclass of it.
     */
    private final EquipmentReposatory equipmentReposatory;

    public EquipmentRetriveUseCase(@NonNull EquipmentReposatory equipmentReposatory) {
        this.equipmentReposatory = equipmentReposatory;
    }

    @Override
    protected void executeUseCase(final RequestValues values) {

        equipmentReposatory.getEquipment(new EquipmentDataSource.GetEquipmentDataSourceCallback() {
            @Override
            public void onEquipmentLoad(List<Equipment> equipments) {
                // The null test protects ResponseValue, whose checkNotNull would throw a
                // NullPointerException on a null list.
                if (equipments != null) {
                    ResponseValue responseValue = new ResponseValue(equipments);
                    getUseCaseCallback().onSuccess(responseValue);
                }
            }

            @Override
            public void onEquipmentNotAvailable() {
                getUseCaseCallback().onError();
            }
        });

    }

    /**
     * It has no fields, so executeUseCase ignores its values argument entirely.
     */
    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<Equipment> equipmentList;

        public ResponseValue(@NonNull List<Equipment> equipmentList) {
            // The reference is kept unchanged, so an empty list is accepted and the getter hands
            // back the same instance.
            this.equipmentList = Preconditions.checkNotNull(equipmentList, "data cannot be null!");
        }

        public List<Equipment> getEquipmentList() {
            return equipmentList;
        }
    }
}
