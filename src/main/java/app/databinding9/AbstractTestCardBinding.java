/*
 * Gives typed access to a test card's banner image, card and due-date text, and inflates the card
 * layout through the data-binding runtime.
 */
package app.databinding9;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTestCardBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant.
   */
  public static final int ZERO;
  public final AppCompatImageView imgBanner;
  public final CardView cardTest;
  public final AppCompatTextView tvTestDueDate;

  static {
    ZERO = 0;
  }

  /**
   * Takes six views but keeps three; the title container, test type text and custom title text are
   * not stored.
   */
  public AbstractTestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustomTestTitle, AppCompatImageView imgBanner, CardView cardTest,
      AppCompatTextView tvTestDueDate, TextView tvTestType, TextView txtCustomTestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.cardTest = cardTest;
    this.tvTestDueDate = tvTestDueDate;
  }

    /**
     * Inflates the school test card layout, attaching it to root only when attachToRoot is true.
     */
    public static AbstractTestCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_my_school_test, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
