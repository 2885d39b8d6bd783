package sa.gov.briterio.apps.util;

import java.util.HashMap;
import java.util.Map;

import sa.gov.briterio.apps.base.BasePresenter;

/**
 * Keeps one presenter per screen TAG. Adding under a TAG replaces the earlier presenter.
 */
public class PresenterCache {

    private static PresenterCache INSTANCE;

    private final Map<String, BasePresenter> presenters = new HashMap<>();

    public static PresenterCache getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PresenterCache();
        }
        return INSTANCE;
    }

    public void addPresenter(String tag, BasePresenter presenter) {
        presenters.put(tag, presenter);
    }

    /**
     * Returns null when nothing is stored under the TAG.
     */
    public BasePresenter getPresenter(String tag) {
        return presenters.get(tag);
    }
}
