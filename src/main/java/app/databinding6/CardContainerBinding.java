/*
 * Abstract binding for a card layout that keeps only the CardView. inflate builds the binding for
 * the more_tests_taken layout through the default component.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardContainerBinding extends ViewDataBinding {
  public static final int STATE_NONE;

  // views
  public final androidx.cardview.widget.CardView cardView;

  static {
    STATE_NONE = 0;
  }

  public CardContainerBinding(Object bindingComponent, View root , int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView badgeImage
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView primaryText) {
    // The badge image and primary text arguments are accepted but not stored, so callers can reach
    // only cardView through this class.
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
  }

    public static CardContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.more_tests_taken, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
