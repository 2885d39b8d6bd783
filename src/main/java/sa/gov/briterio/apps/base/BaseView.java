/*
 * Contract for a view that receives the presenter driving it.
 */
package sa.gov.briterio.apps.base;

public interface BaseView<T extends BasePresenter> {

    void setPresenter(T presenter);
}
