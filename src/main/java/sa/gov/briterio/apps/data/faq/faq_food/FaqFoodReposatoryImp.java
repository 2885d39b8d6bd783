/*
 * Forwards FAQ food requests to a wrapped data source and passes its list or not-available signal
 * straight to the caller. A single instance lives in a static field, created on the first
 * getINASTANS call.
 */
package sa.gov.briterio.apps.data.faq.faq_food;

import java.util.List;

import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;

public class FaqFoodReposatoryImp  implements FaqFoodDataSource{
    private final FaqFoodDataSource faqFoodDataSource;
    private static FaqFoodReposatoryImp INASTANS;

    public FaqFoodReposatoryImp(FaqFoodDataSource faqFoodDataSource) {
        this.faqFoodDataSource=faqFoodDataSource;
    }

    /**
     * The source from the first call is the one kept; any later argument is ignored.
     */
    public static FaqFoodReposatoryImp getINASTANS(FaqFoodDataSource remoteDataSource)
    {
        if (INASTANS==null)
        {
            INASTANS=new FaqFoodReposatoryImp(remoteDataSource);
        }

        return INASTANS;
    }

    @Override
    public void getFaqFood(final  GetFaqFoodCallBack callBack) {
        // With FaqFoodRemoteDataSource the relay fires synchronously, before this method returns.
        faqFoodDataSource.getFaqFood(new GetFaqFoodCallBack() {
            @Override
            public void onFaqFoodLoad(List<FaqFoodModule> faqFoodModuleList) {
                callBack.onFaqFoodLoad(faqFoodModuleList);
            }

            @Override
            public void onFaqFoodNotAvilable() {
                callBack.onFaqFoodNotAvilable();
            }
        });
    }
}
