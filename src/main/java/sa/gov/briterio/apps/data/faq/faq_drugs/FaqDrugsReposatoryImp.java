/*
 * Wraps a FaqDrugsDataSource and relays both callback outcomes to the caller unchanged, with no
 * caching. getINASTANS keeps the instance built on its first call, so sources passed later are
 * ignored.
 */
package sa.gov.briterio.apps.data.faq.faq_drugs;

import java.util.List;

import sa.gov.briterio.apps.data.faq.faq_drugs.module.FaqDrugsModule;

public class FaqDrugsReposatoryImp implements FaqDrugsDataSource {

    private static FaqDrugsReposatoryImp INASTANS;
    private final FaqDrugsDataSource faqdrugsDataSource;

    public FaqDrugsReposatoryImp(FaqDrugsDataSource source) {
        this.faqdrugsDataSource = source;
    }

    /**
     * A null source is accepted here and fails only with a NullPointerException once getFaqDrugs
     * runs.
     */
    public static FaqDrugsReposatoryImp getINASTANS(FaqDrugsDataSource source) {
        if (INASTANS == null) {
            INASTANS = new FaqDrugsReposatoryImp(source);
        }
        return INASTANS;
    }

    @Override
    public void getFaqDrugs(final GetFaqDrugsCallBack callBack) {
        // The inner callback runs on whatever thread the source reports on and forwards each
        // outcome one to one.
        faqdrugsDataSource.getFaqDrugs(new GetFaqDrugsCallBack() {
            @Override
            public void onFaqDrugsLoad(List<FaqDrugsModule> drugsModules) {
                callBack.onFaqDrugsLoad(drugsModules);
            }

            @Override
            public void onFaqDrugsNotAvilable() {
                callBack.onFaqDrugsNotAvilable();
            }
        });
    }
}
