/*
 * Abstract holder for a label inside a ConstraintLayout. A subclass passes in the views it
 * resolved, and inflate builds an instance from the search suggestion item layout with the default
 * binding component.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  public static final int defaultId;

  static {
    // defaultId is assigned once here and stays 0.
    defaultId = 0;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView label;

  public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView textTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    // The textTitle argument is what label holds.
    this.label = textTitle;
  }

    public static CardTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the default component
        // comes from DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.search_suggestion_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
