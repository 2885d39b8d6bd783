/*
 * Passes detail requests to the data source given at construction and relays both callback results
 * to the caller unchanged. getINASTANS creates the shared instance on its first call, and later
 * calls return that same instance and ignore their argument.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.module.BeautyDetailsModule;

public class ServiceBeautyDetailsReposatoryImp implements ServiceBeautyDetailsDataSource {

    private static ServiceBeautyDetailsReposatoryImp INASTANS = null;

    final ServiceBeautyDetailsDataSource serviceBeautyDetailsDataSource;

    public ServiceBeautyDetailsReposatoryImp(ServiceBeautyDetailsDataSource serviceBeautyDetailsDataSource) {
        this.serviceBeautyDetailsDataSource = serviceBeautyDetailsDataSource;
    }

    public static ServiceBeautyDetailsReposatoryImp getINASTANS( ServiceBeautyDetailsDataSource serviceBeautyDetailsDataSource ) {
        if ( INASTANS == null ) {
            INASTANS = new ServiceBeautyDetailsReposatoryImp( serviceBeautyDetailsDataSource );
        }
        return INASTANS;
    }

    @Override
    public void getBeautyDetails(String id, final GetBeautyCallBack callBack) {
        // A new wrapper is made for each request, so both outcomes pass through this class before
        // they reach the caller's callback. The list, whether empty or null, is forwarded as it
        // is.
        serviceBeautyDetailsDataSource.getBeautyDetails(id, new GetBeautyCallBack() {
            @Override
            public void loadBeautyDetails( List<BeautyDetailsModule> beautyDetailsModules) {
                callBack.loadBeautyDetails( beautyDetailsModules );
            }

            @Override
            public void NotAvailableBeautyDetails(String error) {
                callBack.NotAvailableBeautyDetails( error );
            }
        });
    }
}
