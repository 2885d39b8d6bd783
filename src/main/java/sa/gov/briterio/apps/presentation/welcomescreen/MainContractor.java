/*
 * Declares the main presenter contract, which adds three calls to BasePresenter for caching the
 * human, vitamin and herbal drug lists locally.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import sa.gov.briterio.apps.base.BasePresenter;

public class MainContractor {
    /**
     * Basic interface to describe the main presenter
     */
    public interface MainPresenter extends BasePresenter {
        void cacheDrugsHumanListLocal();
        void cacheDrugsVitaminListLocal();
        void cacheDrugsHerbalListLocal();
    }

}
