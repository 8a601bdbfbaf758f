/*
 * Gives typed access to the revision child item's views: a practice button, a background image,
 * the root and card containers, two text views and a bottom divider view. inflate builds
 * item_revision_child through the library, and SubjectCardBindingImpl passes the mapped views to
 * the constructor.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SubjectCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton practiceButton;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView subjectCard;

  @NonNull
  public final TextView subjectNameView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final View verticalViewBottom;

  /**
   * Arguments arrive by position from SubjectCardBindingImpl, so reordering these parameters
   * without matching the cast list there binds the wrong views.
   */
  public SubjectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton practiceButton, View subImgLayout, AppCompatImageView backgroundImage,
      ConstraintLayout rootLayout, AppCompatImageView subject, CardView subjectCard,
      TextView subjectNameView, TextView subjectTextView, View verticalViewBottom,
      View verticalViewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.practiceButton = practiceButton;
    this.backgroundImage = backgroundImage;
    this.rootLayout = rootLayout;
    this.subjectCard = subjectCard;
    this.subjectNameView = subjectNameView;
    this.subjectTextView = subjectTextView;
    this.verticalViewBottom = verticalViewBottom;
  }

    /**
     * Uses the default binding component; attachToRoot works as it does in LayoutInflater.
     */
    public static SubjectCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_revision_child, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
