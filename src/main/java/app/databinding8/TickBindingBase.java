/*
 * Passes the binding component, root and observed-field count on to ViewDataBinding, and declares
 * no fields.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TickBindingBase extends ViewDataBinding {

  public TickBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageView tick) {
    super(bindingComponent, root, localFieldCount);
  }
}
