/*
 * Refreshes three local drug lists, herbal, vitamin and human, and each one follows the same
 * steps. It clears that list's table through DatabaseHandler, runs the list's use case with a list
 * path and the shared view name, and tells the view how it went. start calls all three in turn,
 * and each list's callback sends the view its own success or error message.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.drugs_auto_complete_list;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.domain.electronicservice.DrugsHerbalListUSeCase;
import sa.gov.briterio.apps.domain.electronicservice.DrugsHumanListUseCase;
import sa.gov.briterio.apps.domain.electronicservice.DrugsVitaminListUseCase;
import sa.gov.briterio.apps.util.AppController;
import sa.gov.briterio.apps.util.DatabaseHandler;

public class DrugsAutoCompleteListPresenter implements DrugsAutoCompleteContractor.Presenter {
    /**
     * Created once per presenter from AppController's context. It is used only to clear the three
     * tables.
     */
    DatabaseHandler db = new DatabaseHandler(AppController.getContext());
    String viewName="MobileAuto";
    /**
     * All three methods share this field and each overwrites it. The value is passed into the
     * request values right away, so a later overwrite does not change a request already built.
     */
    String  listUrl;
    DrugsAutoCompleteContractor.View mView;
    private UseCaseHandler mUseCaseHandler;
    private DrugsVitaminListUseCase vitaminListUseCase;
    private DrugsHerbalListUSeCase herbalListUSeCase;
    private DrugsHumanListUseCase humanListUseCase;

    public DrugsAutoCompleteListPresenter(DrugsVitaminListUseCase vitaminListUseCase, DrugsHerbalListUSeCase herbalListUSeCase, DrugsHumanListUseCase humanListUseCase, UseCaseHandler mUseCaseHandler, DrugsAutoCompleteContractor.View mView) {
        this.vitaminListUseCase = vitaminListUseCase;
        this.herbalListUSeCase = herbalListUSeCase;
        this.humanListUseCase=humanListUseCase;
        this.mUseCaseHandler = mUseCaseHandler;
        this.mView = mView;
    }



    @Override
    public void cacheDrugsVitaminListLocal() {
        // The old rows are removed before the request starts, whatever its outcome.
        db.deleteAllVitamins();
        listUrl="/ar/Lists/Vit_new";
        DrugsVitaminListUseCase.RequestValues requestValues=new DrugsVitaminListUseCase.RequestValues(listUrl,viewName);
        mUseCaseHandler.execute(vitaminListUseCase, requestValues, new UseCase.UseCaseCallback<DrugsVitaminListUseCase.ResponseValue>() {
            @Override
            public void onSuccess(DrugsVitaminListUseCase.ResponseValue response) {
                mView.showSuccessMessage();


            }

            @Override
            public void onError() {
                // Errors are reported for each list on its own, so a failure here does not stop
                // the herbal or human refresh.
                mView.showErrorMessage();
            }
        });

    }

    @Override
    public void cacheDrugsHumanListLocal() {
        db.deleteAllHumans();
        listUrl="/ar/Lists/sdfsdfdsf";
        DrugsHumanListUseCase.RequestValues requestValues=new DrugsHumanListUseCase.RequestValues(listUrl,viewName);
        mUseCaseHandler.execute(humanListUseCase, requestValues, new UseCase.UseCaseCallback<DrugsHumanListUseCase.ResponseValue>() {
            @Override
            public void onSuccess(DrugsHumanListUseCase.ResponseValue response) {
                mView.showSuccessMessage();


            }

            @Override
            public void onError() {
                mView.showErrorMessage();
            }
        });

    }

    @Override
    public void cacheDrugsHerbalListLocal() {
        db.deleteAllHerbals();
        listUrl="/ar/Lists/Herbal%20drug%20list";
        DrugsHerbalListUSeCase.RequestValues requestValues=new DrugsHerbalListUSeCase.RequestValues(listUrl,viewName);
        mUseCaseHandler.execute(herbalListUSeCase, requestValues, new UseCase.UseCaseCallback<DrugsHerbalListUSeCase.ResponseValue>() {
            @Override
            public void onSuccess(DrugsHerbalListUSeCase.ResponseValue response) {
                mView.showSuccessMessage();


            }

            @Override
            public void onError() {
                mView.showErrorMessage();
            }
        });

    }

    @Override
    public void start() {
        // Calls go in the order herbal, vitamin, human, but the order in which they finish depends
        // on the use case handler.
        cacheDrugsHerbalListLocal();
        cacheDrugsVitaminListLocal();
        cacheDrugsHumanListLocal();

    }

    @Override
    public void stop() {

    }

    @Override
    public void attachToView(BaseView view) {

    }
}
