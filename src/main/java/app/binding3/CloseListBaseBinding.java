/*
 * Gives each plans dialog binding a closeIv field, set once by its constructor from the view its
 * subclass maps.
 */
package app.binding3;

import android.widget.ImageView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The plans dialog: its close icon. */
public abstract class CloseListBaseBinding extends ViewDataBinding {
  public final ImageView closeIv;

  public CloseListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
  }
}
