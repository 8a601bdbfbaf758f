/*
 * Abstract holder for a layout with one ImageView, which the constructor stores as a final field
 * after passing the root to ViewDataBinding.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  public final ImageView imageView;

  public ImageOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
