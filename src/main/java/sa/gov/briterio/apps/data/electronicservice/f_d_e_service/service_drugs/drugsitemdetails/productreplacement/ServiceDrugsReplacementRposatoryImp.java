/*
 * Repository layer for replacement products. It holds one injected
 * ServiceDrugsReplacementDataSource and passes each request straight to it. A new callback
 * forwards the load or no-data outcome unchanged to the caller's callback, with no caching or
 * transformation.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.module.ProductReplacementDrugsModule;

public class ServiceDrugsReplacementRposatoryImp implements ServiceDrugsReplacementDataSource {

    /**
     * Set by the first getINASTANS call. Any data source passed on later calls is ignored, because
     * the first one has already been stored here.
     */
    private static ServiceDrugsReplacementRposatoryImp INASTANS;
    private final ServiceDrugsReplacementDataSource serviceDrugsReplacementDataSource;

    /**
     * The constructor is public, so separate instances can also be made with other data sources
     * outside the shared one.
     */
    public ServiceDrugsReplacementRposatoryImp(ServiceDrugsReplacementDataSource m_ServiceDrugsReplacementDataSource) {
        this.serviceDrugsReplacementDataSource = m_ServiceDrugsReplacementDataSource;
    }

    public static ServiceDrugsReplacementRposatoryImp getINASTANS(ServiceDrugsReplacementDataSource m_ServiceDrugsReplacementDataSource) {
        if (INASTANS==null){
            INASTANS = new ServiceDrugsReplacementRposatoryImp(m_ServiceDrugsReplacementDataSource);
        }
        return INASTANS;
    }


    @Override
    public void getDrugsReplacement(String genericName, String strength, GetDrugsReplacementCallBack callBack) {

        // Results reach the caller on whatever thread the inner source invokes its callback from.
        serviceDrugsReplacementDataSource.getDrugsReplacement(genericName, strength, new GetDrugsReplacementCallBack() {
            @Override
            public void onDrugsReplacementLoad(List<ProductReplacementDrugsModule> productReplacementDrugsModules) {


                callBack.onDrugsReplacementLoad(productReplacementDrugsModules);

            }

            @Override
            public void onDrugsReplacementNotAvailable() {
                callBack.onDrugsReplacementNotAvailable();
            }
        });


    }
}
