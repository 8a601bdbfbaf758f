/*
 * Abstract holder for a header layout's icon and name views, each assigned once from the matching
 * constructor argument.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppHeaderBinding extends ViewDataBinding {
  public final ImageView ivAppIcon;

  public final TextView tvAppName;

  public AppHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAppIcon, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
  }
}
