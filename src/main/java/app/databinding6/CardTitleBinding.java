/*
 * Abstract holder for a label inside a CardView. A subclass passes in the views it resolved, and
 * inflate builds an instance from the tag item layout with the default binding component.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {
  public static final int defaultId;

  static {
    // defaultId is assigned once here and stays 0.
    defaultId = 0;
  }

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView label;

  public CardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    // The textTitle argument is what label holds.
    this.label = textTitle;
  }

    public static CardTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view joins root now.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.tag_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
