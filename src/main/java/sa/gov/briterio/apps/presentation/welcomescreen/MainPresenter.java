/*
 * Fills local storage with three drug lists, human, herbal and vitamin, when their tables are
 * empty. start calls the three cache methods in that order. Each one checks its row count through
 * DatabaseHandler and, only when the count is zero, asks the UseCaseHandler to run the matching
 * use case with a list path and the view name. The callbacks ignore both outcomes, so the
 * presenter gets no word of success or failure.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.domain.electronicservice.DrugsHerbalListUSeCase;
import sa.gov.briterio.apps.domain.electronicservice.DrugsHumanListUseCase;
import sa.gov.briterio.apps.domain.electronicservice.DrugsVitaminListUseCase;
import sa.gov.briterio.apps.util.AppController;
import sa.gov.briterio.apps.util.DatabaseHandler;

public class MainPresenter implements  MainContractor.MainPresenter{
     private DrugsVitaminListUseCase vitaminListUseCase;
     private DrugsHerbalListUSeCase herbalListUSeCase;
     private DrugsHumanListUseCase humanListUseCase;
    private UseCaseHandler mUseCaseHandler;
    /**
     * Sent as the view name with every list request.
     */
    String viewName="MobileAuto";
    /**
     * Shared by the three cache methods, each of which overwrites it just before building its
     * request, so it holds the path of the last list requested.
     */
    String listUrl;

    public MainPresenter(DrugsVitaminListUseCase vitaminListUseCase, DrugsHerbalListUSeCase herbalListUSeCase, DrugsHumanListUseCase humanListUseCase, UseCaseHandler mUseCaseHandler) {
        this.vitaminListUseCase = vitaminListUseCase;
        this.herbalListUSeCase = herbalListUSeCase;
        this.humanListUseCase = humanListUseCase;
        this.mUseCaseHandler = mUseCaseHandler;
    }


    @Override
    public void stop() {

    }
    /**
     * A field initializer runs before the constructor body, so the handler exists as soon as the
     * presenter does; it uses the context from AppController, not a view's.
     */
    DatabaseHandler db= new DatabaseHandler(AppController.getContext());

    @Override
    public void cacheDrugsVitaminListLocal() {
        // Zero rows means the list is fetched; any other count skips the request entirely.
        if(db.getVitaminsCount()==0) {
            listUrl= "/ar/Lists/Vit_new";
            DrugsVitaminListUseCase.RequestValues requestValues = new DrugsVitaminListUseCase.RequestValues(
                    listUrl, viewName);
            mUseCaseHandler.execute(vitaminListUseCase, requestValues,
                    new UseCase.UseCaseCallback<DrugsVitaminListUseCase.ResponseValue>() {
                        @Override
                        public void onSuccess(DrugsVitaminListUseCase.ResponseValue response) {

                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    @Override
    public void cacheDrugsHumanListLocal() {
        if (db.getHumansCount()==0) { listUrl= "/ar/Lists/sdfsdfdsf";
        DrugsHumanListUseCase.RequestValues requestValues = new DrugsHumanListUseCase.RequestValues(
                listUrl, viewName);
        mUseCaseHandler.execute(humanListUseCase, requestValues,
                new UseCase.UseCaseCallback<DrugsHumanListUseCase.ResponseValue>() {
                    @Override
                    public void onSuccess(DrugsHumanListUseCase.ResponseValue response) {

                    }

                    @Override
                    public void onError() {

                    }
                });
    }}

    @Override
    public void cacheDrugsHerbalListLocal() {
        if (db.getHerbalsCount()==0) {
            // %20 is the URL encoding of a space in the path.
            listUrl= "/ar/Lists/Herbal%20drug%20list";
            DrugsHerbalListUSeCase.RequestValues requestValues = new DrugsHerbalListUSeCase.RequestValues(
                    listUrl, viewName);
            mUseCaseHandler.execute(herbalListUSeCase, requestValues,
                    new UseCase.UseCaseCallback<DrugsHerbalListUSeCase.ResponseValue>() {
                        @Override
                        public void onSuccess(DrugsHerbalListUSeCase.ResponseValue response) {

                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    @Override
    public void start() {
        // The three checks are separate, so a cached list does not stop the others from being
        // requested.
        cacheDrugsHumanListLocal();
        cacheDrugsHerbalListLocal();
        cacheDrugsVitaminListLocal();

    }
    @Override
    public void attachToView(BaseView view) {
        // Hands this presenter to the view so the view can call into it.
        view.setPresenter(this);
    }

}
