/*
 * Abstract binding for the summary_test_landscape_view layout. The constructor stores twelve of
 * the views it receives in final fields under plain names, and inflate builds the layout through
 * the data binding library and casts the result to this type.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressSummaryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView icon;

  public final AppCompatImageView arrowImage;

  public final ProgressBar progressBar;

  public final CardView cardView;

  public final TextView titleText;

  public final View divider;

  public final ConstraintLayout container;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView countText;

  public final TextView footerText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Of the two ConstraintLayouts passed, only viewGroupDefault is stored, as container; icon takes
   * ivProjectsDone and titleText takes tvProjectsDone.
   */
  public ProgressSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProjectsDone, ImageView ivProjectsDone, Guideline staticGuideline,
      AppCompatImageView ivRightArrow, ProgressBar progressBar, CardView projectsDone,
      TextView tvProjectsDone, View vHorizontalLine2, ConstraintLayout viewGroupDefault,
      View viewProjectStart, TextView tvSubtitle, TextView tvLabel, TextView tvValue, TextView tvCount, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivProjectsDone;
    this.arrowImage = ivRightArrow;
    this.progressBar = progressBar;
    this.cardView = projectsDone;
    this.titleText = tvProjectsDone;
    this.divider = vHorizontalLine2;
    this.container = viewGroupDefault;
    this.subtitleText = tvSubtitle;
    this.labelText = tvLabel;
    this.valueText = tvValue;
    this.countText = tvCount;
    this.footerText = tvFooter;
  }

    /**
     * Inflates summary_test_landscape_view with the default binding component; attachToRoot
     * decides whether the new view is added to root.
     */
    public static ProgressSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.summary_test_landscape_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
