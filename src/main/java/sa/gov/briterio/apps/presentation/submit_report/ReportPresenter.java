/*
 * Presenter for the report form. sendReport runs ReportRetriveUseCase through the UseCaseHandler
 * and turns success into showReportMessage and an error into notconnection. loadCity asks
 * GeocodingDataSource for addresses and passes the first formatted address to showCity. The
 * constructor registers the presenter with its view, so creating it is all the view has to do;
 * start and stop do nothing.
 */
package sa.gov.briterio.apps.presentation.submit_report;

import android.support.annotation.NonNull;

import java.util.List;

import sa.gov.briterio.apps.base.BaseView;
import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.geocoding.model.AddressResult;
import sa.gov.briterio.apps.data.geocoding.remote.GeocodingDataSource;
import sa.gov.briterio.apps.data.report.module.ReportModuleRequest;
import sa.gov.briterio.apps.domain.report.ReportRetriveUseCase;

/**
 * Sends the report through the use case handler and fills the city from the location through
 * reverse geocoding.
 */
public class ReportPresenter implements ReportContractor.Presenter {

    @NonNull
    private UseCaseHandler mUseCaseHandler;

    @NonNull
    private ReportContractor.View mView;

    private ReportRetriveUseCase reportRetriveUseCase;

    /**
     * Created here rather than passed in, so each presenter has its own.
     */
    private GeocodingDataSource geocodingDataSource = new GeocodingDataSource();

    public ReportPresenter(@NonNull UseCaseHandler useCaseHandler,
                           @NonNull ReportContractor.View view,
                           @NonNull ReportRetriveUseCase reportRetriveUseCase) {
        mUseCaseHandler = useCaseHandler;
        mView = view;
        this.reportRetriveUseCase = reportRetriveUseCase;
        // Gives the view this presenter before any call can reach it; ReportActivity relies on
        // this to set mPresenter.
        mView.setPresenter(this);
    }

    @Override
    public void sendReport(ReportModuleRequest reportModuleRequest) {
        mUseCaseHandler.execute(reportRetriveUseCase, new ReportRetriveUseCase.RequestValues(reportModuleRequest),
                new UseCase.UseCaseCallback<ReportRetriveUseCase.ResponseValue>() {
                    @Override
                    public void onSuccess(ReportRetriveUseCase.ResponseValue response) {
                        // The message is passed on as it is, null included, and the view chooses
                        // what text to show.
                        mView.showReportMessage(response.getReportmessage());
                    }

                    @Override
                    public void onError() {
                        // Every use-case error reaches the user as a connection message, whatever
                        // its cause.
                        mView.notconnection();
                    }
                });
    }

    @Override
    public void loadCity(String latlng, String key) {
        geocodingDataSource.getAddressResult(latlng, key, new GeocodingDataSource.GetAddressCallBack() {
            @Override
            public void onAddressLoad(List<AddressResult> addressResults) {
                // A null or empty result leaves the city field as it is, because showCity is not
                // called.
                if (addressResults != null && !addressResults.isEmpty()) {
                    mView.showCity(addressResults.get(0).getFormattedAddress());
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void attachToView(BaseView view) {
        // Only hands this presenter to the given view; results still go to the view given at
        // construction.
        view.setPresenter(this);
    }

    @Override
    public void stop() {

    }
}
