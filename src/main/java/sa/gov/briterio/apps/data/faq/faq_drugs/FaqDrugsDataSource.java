/*
 * Defines the drug FAQ loading contract, where getFaqDrugs reports a list through onFaqDrugsLoad
 * or a failure through onFaqDrugsNotAvilable.
 */
package sa.gov.briterio.apps.data.faq.faq_drugs;

import java.util.List;

import sa.gov.briterio.apps.data.faq.faq_drugs.module.FaqDrugsModule;

public interface FaqDrugsDataSource {

    void getFaqDrugs(GetFaqDrugsCallBack callBack);

    interface GetFaqDrugsCallBack{

        void onFaqDrugsLoad(List<FaqDrugsModule> drugsModules);

        void onFaqDrugsNotAvilable();
    }
}
