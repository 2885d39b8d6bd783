/*
 * Passes public service requests to a wrapped PublicServiceDataSource and relays each result to
 * the caller unchanged, with no caching or filtering. getINASTANS keeps the instance from its
 * first call, so the source passed to later calls is ignored, while the public constructor builds
 * independent instances.
 */
package sa.gov.briterio.apps.data.electronicservice.public_service;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;

public class PublicServiceReposatoryImp implements PublicServiceDataSource {

    private static PublicServiceReposatoryImp INASTANS;
    private final PublicServiceDataSource publicServiceDataSource;

    public PublicServiceReposatoryImp(PublicServiceDataSource source) {
        publicServiceDataSource = source;
    }

    /**
     * A null source is stored as is and fails only when getPublicService is called.
     */
    public static PublicServiceReposatoryImp getINASTANS(PublicServiceDataSource source) {
        if (INASTANS == null) {
            INASTANS = new PublicServiceReposatoryImp(source);
        }
        return INASTANS;
    }

    @Override
    public void getPublicService(final GetPublicServiceCallback callback) {
        // The wrapping callback runs on whatever thread the source reports on and forwards both
        // outcomes one to one.
        publicServiceDataSource.getPublicService(new GetPublicServiceCallback() {
            @Override
            public void onPublicServiceLoad(List<PublicServiceModule> publicServiceModules) {
                callback.onPublicServiceLoad(publicServiceModules);
            }

            @Override
            public void onPublicServiceNotAvailable() {
                callback.onPublicServiceNotAvailable();
            }
        });
    }

}
