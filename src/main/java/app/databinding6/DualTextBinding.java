/*
 * Base binding that stores the two text views a subclass passes in as first and second.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
  public final TextView first;

  public final TextView second;

  public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView first, TextView second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
  }
}
