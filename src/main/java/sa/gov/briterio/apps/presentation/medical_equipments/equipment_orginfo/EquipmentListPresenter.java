/*
 * Loads equipment through a use case run by a UseCaseHandler and pushes the result into the list
 * view. The constructor registers this presenter with the view, and start triggers a load. The
 * callback then chooses the no-data, list or error state, checking the view's isActive first so
 * that a hidden view is left alone. The loading flag is set before execution and cleared in both
 * callbacks.
 */
package sa.gov.briterio.apps.presentation.medical_equipments.equipment_orginfo;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.equipments.module.Equipment;
import sa.gov.briterio.apps.domain.equipment.EquipmentRetriveUseCase;

public class EquipmentListPresenter implements EquipmentListContractor.Presenter {

    private UseCaseHandler mUsecaseHandler;
    private EquipmentListContractor.View mView;
    private EquipmentRetriveUseCase mEquipmentRetrieveUsecase;
    /**
     * True from the moment a request is sent until either callback runs.
     */
    private boolean mIsLoading = false;

    public EquipmentListPresenter(@NonNull UseCaseHandler usecaseHandler,
                                  @NonNull EquipmentListContractor.View equipmentView,
                                  @NonNull EquipmentRetriveUseCase equipmentRetrieveUsecase) {
        mUsecaseHandler = usecaseHandler;
        mView = equipmentView;
        this.mEquipmentRetrieveUsecase = equipmentRetrieveUsecase;
        // Hands this instance to the view, so the view's presenter reference points here even if
        // the view was created first.
        mView.setPresenter(this);
    }

    @Override
    public void loadequipments(boolean forceUpdate, final boolean showLoadingUI) {

        // The indicator is raised only when asked for and only while the view is showing;
        // forceUpdate is not consulted.
        if (showLoadingUI && mView.isActive()) {
            mView.setLoadingIndicator(true);
        }

        // The request values carry no parameters, so every load asks for the full list.
        EquipmentRetriveUseCase.RequestValues requestValues = new EquipmentRetriveUseCase.RequestValues();

        mIsLoading = true;
        try {
            mUsecaseHandler.execute(mEquipmentRetrieveUsecase, requestValues, new UseCase.UseCaseCallback<EquipmentRetriveUseCase.ResponseValue>() {
                @Override
                public void onSuccess(EquipmentRetriveUseCase.ResponseValue response) {
                    mView.showLoading(true);
                    mIsLoading = false;
                    List<Equipment> equipments = response.getEquipmentList();
                    // When the view is hidden this returns early and changes nothing on screen;
                    // the loading flag is already cleared above.
                    if (!mView.isActive()) {
                        return;
                    }
                    if (showLoadingUI && mView.isActive()) {
                        mView.setLoadingIndicator(false);
                    }
                    // An empty list shows the no-data state. Either way loading ends.
                    if (equipments.isEmpty()) {
                        mView.showNoData();
                    } else {
                        mView.showEquipmentList(equipments);
                    }
                    mView.showLoading(false);
                }

                @Override
                public void onError() {
                    mIsLoading = false;
                    if (!mView.isActive()) {
                        return;
                    }
                    mView.setLoadingIndicator(false);
                    mView.showLoadingError();
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void start() {
        // Every start forces a load with the loading UI, so each onStart of the host fetches
        // again.
        loadequipments(true, true);
    }

    @Override
    public void attachToView(BaseView view) {
        // This only gives the presenter to the supplied view; mView remains the view from the
        // constructor.
        view.setPresenter(this);
    }

    @Override
    public void stop() {

    }
}
