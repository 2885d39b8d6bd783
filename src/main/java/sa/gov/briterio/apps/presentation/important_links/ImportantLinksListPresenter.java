/*
 * Runs ImportantLinksRetrivieUseCase through the UseCaseHandler when started and turns its
 * callback into one of three view calls. The constructor hands itself to the view, so creating the
 * presenter is what connects the two.
 */
package sa.gov.briterio.apps.presentation.important_links;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.importantlinks.module.ImportantLinks;
import sa.gov.briterio.apps.domain.importantlinks.ImportantLinksRetrivieUseCase;

/**
 * Loads the links through the use case handler and sends the result to the view, as a list, a
 * no-data state or a failed load.
 */
public class ImportantLinksListPresenter implements ImportantLinksListContractor.Presenter {

    int catid ;
    int id;

    @NonNull
    private UseCaseHandler mUsecaseHandler ;

    @NonNull
    private ImportantLinksListContractor.View mView;


    private ImportantLinksRetrivieUseCase importantLinksRetrivieUseCase;

    private boolean mIsLoading = false ;

    public ImportantLinksListPresenter(@NonNull UseCaseHandler usecaseHandler ,
                                @NonNull ImportantLinksListContractor.View view ,
                                @NonNull ImportantLinksRetrivieUseCase retrivieUseCase) {

        mUsecaseHandler = usecaseHandler;
        mView=view;
        importantLinksRetrivieUseCase =retrivieUseCase;
        // Registers with the view at construction; the activity relies on this to have mPresenter
        // set before onStart.
        mView.setPresenter(this);
    }

    @Override
    public void loadImportantLinks(boolean showloading, boolean forcreload) {

        // Neither flag is read. Every call sends the same empty RequestValues, so start and any
        // other caller get the same request.
        ImportantLinksRetrivieUseCase.RequestValues requestValues = new
                ImportantLinksRetrivieUseCase.RequestValues();

        // Stays true from here until one of the two callbacks clears it.
        mIsLoading = true;
        try {
            mUsecaseHandler.execute( importantLinksRetrivieUseCase, requestValues, new UseCase.UseCaseCallback<ImportantLinksRetrivieUseCase.ResponseValue>() {
                @Override
                public void onSuccess(ImportantLinksRetrivieUseCase.ResponseValue response) {

                    mIsLoading = false;
                    List<ImportantLinks> importantLinksList = response.getImportantLinksList();

                    // A null list from the response would throw here, so the use case must return
                    // an empty list instead.
                    if(importantLinksList.isEmpty())
                    {
                        // An empty result goes here instead of to showImportantLinksList.
                        mView.showNoData();
                    }
                    else
                    {
                        mView.showImportantLinksList(importantLinksList);
                    }
                }

                @Override
                public void onError() {
                    mIsLoading =false ;
                    // Every error is shown as a lost connection, whatever the use case failed on.
                    mView.notconnection();

                }
            });
        }
        catch (Exception e){

        }
    }



    @Override
    public void start() {
        // Called from the activity's onStart, so each start triggers a fresh load.
        loadImportantLinks(true, true);
    }

    @Override
    public void attachToView(BaseView view) {
        // attach this presenter to the view
        view.setPresenter(this);
    }

    @Override
    public void stop() {

    }

}
