/*
 * Contract for looking up replacement products by generic name and strength. An implementation
 * answers through the nested callback with either a loaded list or a no-data signal, so layers can
 * be stacked and each one forwards results.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.module.ProductReplacementDrugsModule;

public interface ServiceDrugsReplacementDataSource {

    interface GetDrugsReplacementCallBack{

        void  onDrugsReplacementLoad( List<ProductReplacementDrugsModule> productReplacementDrugsModules);
        /**
         * No reason or message is passed, so every failure looks the same to the caller.
         */
        void onDrugsReplacementNotAvailable();

    }
    void getDrugsReplacement(String genericName,String strength,GetDrugsReplacementCallBack getDrugsReplacementCallBack);
}
