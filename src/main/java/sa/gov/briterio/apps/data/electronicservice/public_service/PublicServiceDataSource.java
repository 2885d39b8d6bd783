/*
 * Defines the loading contract for public services, where callers pass a GetPublicServiceCallback
 * and get either a list through onPublicServiceLoad or a failure signal through
 * onPublicServiceNotAvailable.
 */
package sa.gov.briterio.apps.data.electronicservice.public_service;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;

public interface PublicServiceDataSource {

    void getPublicService(GetPublicServiceCallback back);

    interface GetPublicServiceCallback{

        void onPublicServiceLoad(List<PublicServiceModule> publicServiceModules);

        void onPublicServiceNotAvailable();
    }
}
