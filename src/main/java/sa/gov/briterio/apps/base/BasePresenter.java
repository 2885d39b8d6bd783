/*
 * Contract for presenters: bind to a view, then start and stop.
 */
package sa.gov.briterio.apps.base;

public interface BasePresenter {

    void attachToView(final BaseView view);

    void start();

    void stop();


}
