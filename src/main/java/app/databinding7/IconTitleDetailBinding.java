/*
 * Gives typed access to an icon, a trailing icon, a title and a subtitle of the
 * item_achieve_journey_onboard_mobile layout. inflate is the way to create an instance; the
 * constructor only stores the views a subclass supplies.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView icon;

  public final ImageView trailingIcon;

  public final TextView title;

  public final TextView subtitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public IconTitleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView trailingIcon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.trailingIcon = trailingIcon;
    this.title = title;
    this.subtitle = subtitle;
  }

    /**
     * Uses the default binding component from DataBindingUtil; when attachToRoot is false, root
     * only supplies layout parameters.
     */
    public static IconTitleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_achieve_journey_onboard_mobile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
