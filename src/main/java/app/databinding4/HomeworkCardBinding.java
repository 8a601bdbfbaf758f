/*
 * Gives typed access to the views of the tests-taken card layout. inflate is the entry point:
 * inflateInternal builds the view tree from item_tests_taken and returns the binding for it, whose
 * constructor fills these final fields. Callers then read the title, subtitle, count, status,
 * detail, footer and score texts, plus the icon and card views, directly.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeworkCardBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView scoreText;

  /**
   * Views arrive by position, and iconImage is filled from the subjectIcon argument while cardView
   * is filled from cardView12. A change to the argument order on either side must therefore be
   * matched here, or the fields point at the wrong views.
   */
  public HomeworkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout contentLayout, ImageView effortDarkIcon,
      ImageView effortIcon, ImageView effortIconOrange, AppCompatImageView iconImage,
      ImageView markerIcon, AppCompatImageView subjectIcon,
      androidx.cardview.widget.CardView cardView, ConstraintLayout rootLayout,
      androidx.cardview.widget.CardView cardView12, TextView titleText, TextView subtitleText,
      CardView footerLayout, TextView countText, TextView countText2, TextView statusText,
      TextView detailTextQuestionsOrSubjects, TextView detailText, TextView finishedOnText,
      TextView footerText, TextView footerTextField, TextView resultButton,
      TextView scoreTextConstraintText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = subjectIcon;
    this.rootLayout = rootLayout;
    this.cardView = cardView12;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.scoreText = scoreText;
  }

    /**
     * Uses the library's default binding component. When attachToRoot is true the new view is
     * added to root; otherwise root only supplies layout parameters, as with LayoutInflater.
     */
    public static HomeworkCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_tests_taken, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
