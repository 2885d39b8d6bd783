/*
 * Binds and releases the ImageView field of an adapter view holder: the constructor looks up the
 * required carousel_child_container view in the item view and stores it in the holder, and unbind
 * clears both that field and the stored holder.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.gov.briterio.apps.R;

public class MainMenuImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMenuImageAdapter.ViewHolder target;

  @UiThread
  public MainMenuImageAdapter$ViewHolder_ViewBinding(MainMenuImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.crausal = Utils.findRequiredViewAsType(source, R.id.carousel_child_container, "field 'crausal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuImageAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crausal = null;
  }
}
