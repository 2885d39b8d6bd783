/*
 * Callback contract for loading FAQ equipment items: an implementation answers by calling either
 * the loaded-list callback or the not-available one.
 */
package sa.gov.briterio.apps.data.faq.faq_equipment;

import java.util.List;

import sa.gov.briterio.apps.data.faq.faq_equipment.module.FaqEquipmentModule;

public interface FaqEquipmentDataSource {

    interface GetFaqEquipmentCallBack {

        void onFaqEquipmentLoad(List<FaqEquipmentModule> faqEquipmentModules);

        void onFaqEquipmentNotAvilable();

    }

    void getFaqEquipment(GetFaqEquipmentCallBack callBack);

}
