/*
 * Holds the two icons and the title TextView of an icon-and-title layout; the constructor stores
 * icInfo as leftIcon, so callers must pass views in argument order, not by field name.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding2 extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView title;

  public IconTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icInfo, ImageView rightIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = icInfo;
    this.rightIcon = rightIcon;
    this.title = title;
  }
}
