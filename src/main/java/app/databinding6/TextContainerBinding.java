/*
 * Abstract binding for the search_did_you_mean_item layout, keeping its title TextView and
 * container ConstraintLayout and creating the layout through inflate.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextContainerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView titleText;

  public final ConstraintLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ConstraintLayout viewGroupDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvTitle;
    this.container = viewGroupDefault;
  }

    /**
     * Inflates with the default binding component and casts the created binding to this type;
     * attachToRoot controls whether the view joins root.
     */
    public static TextContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.search_did_you_mean_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
