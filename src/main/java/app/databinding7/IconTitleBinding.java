/*
 * Holds typed references to two image views and a title text view of a bound layout, and passes
 * the binding component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final TextView titleText;

  public IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView leftIcon, ImageView rightIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

}
