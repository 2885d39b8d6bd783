/*
 * Passes FAQ equipment requests to a wrapped data source and relays its loaded list or
 * not-available signal unchanged to the caller's callback. One shared instance is kept in a static
 * field, built on the first getINASTANS call.
 */
package sa.gov.briterio.apps.data.faq.faq_equipment;

import java.util.List;

import sa.gov.briterio.apps.data.faq.faq_equipment.module.FaqEquipmentModule;

public class FaqEquipmentReposatoryImp  implements FaqEquipmentDataSource{
    private final FaqEquipmentDataSource faqEquipmentDataSource;
    private static FaqEquipmentReposatoryImp INASTANS;

    public FaqEquipmentReposatoryImp(FaqEquipmentDataSource faqEquipmentDataSource) {
        this.faqEquipmentDataSource=faqEquipmentDataSource;
    }

    /**
     * Only the first call's source is kept; later calls return the existing instance whatever they
     * pass.
     */
    public static FaqEquipmentReposatoryImp getINASTANS(FaqEquipmentDataSource remoteDataSource)
    {
        if (INASTANS==null)
        {
            INASTANS=new FaqEquipmentReposatoryImp(remoteDataSource);
        }

        return INASTANS;
    }

    @Override
    public void getFaqEquipment(final  GetFaqEquipmentCallBack callBack) {
        // A fresh relay callback is made per request; with FaqEquipmentRemoteDataSource it fires
        // before this method returns, on the calling thread.
        faqEquipmentDataSource.getFaqEquipment(new GetFaqEquipmentCallBack() {
            @Override
            public void onFaqEquipmentLoad(List<FaqEquipmentModule> faqEquipmentModules) {
                callBack.onFaqEquipmentLoad(faqEquipmentModules);
            }

            @Override
            public void onFaqEquipmentNotAvilable() {
                callBack.onFaqEquipmentNotAvilable();
            }
        });
    }
}
