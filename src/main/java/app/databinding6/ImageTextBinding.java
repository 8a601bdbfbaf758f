/*
 * Abstract holder for an icon and a label. inflate builds an instance from the custom app bar
 * layout with the default binding component.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding registered for that layout, and attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.custom_app_bar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
