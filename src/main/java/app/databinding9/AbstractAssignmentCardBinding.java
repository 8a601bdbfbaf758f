/*
 * Holds typed references to the views of an assignment card: four cards, four images, a progress
 * bar and five text views. A concrete binding maps the inflated view tree and passes each view to
 * the constructor. The constructor stores each one in a public final field, so callers read views
 * directly instead of looking them up by id. The static inflate builds such a binding from the
 * card layout resource through the data-binding runtime.
 */
package app.databinding9;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAssignmentCardBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at the declaration, so it is not a compile-time
   * constant and every read goes through the field.
   */
  public static final int ZERO;
  public final CardView cardAssignment;
  public final CardView cvLow;
  public final CardView cvMid;
  public final CardView cvTop;
  public final AppCompatImageView img1;
  public final AppCompatImageView img2;
  public final AppCompatImageView img3;
  public final AppCompatImageView imgCenter;
  public final ProgressBar progress;
  public final AppCompatTextView tvAssignmentName;
  public final AppCompatTextView tvDueDate;
  public final AppCompatTextView tvQuestions;
  public final AppCompatTextView tvVideosCount;
  public final AppCompatTextView tvduration;

  static {
    ZERO = 0;
  }

  public AbstractAssignmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAssignment, CardView cvLow, CardView cvMid, CardView cvTop, AppCompatImageView img1,
      AppCompatImageView img2, AppCompatImageView img3, AppCompatImageView imgCenter,
      ProgressBar progress, AppCompatTextView tvAssignmentName, AppCompatTextView tvDueDate,
      AppCompatTextView tvQuestions, AppCompatTextView tvVideosCount, AppCompatTextView tvduration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAssignment = cardAssignment;
    this.cvLow = cvLow;
    this.cvMid = cvMid;
    this.cvTop = cvTop;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgCenter = imgCenter;
    this.progress = progress;
    this.tvAssignmentName = tvAssignmentName;
    this.tvDueDate = tvDueDate;
    this.tvQuestions = tvQuestions;
    this.tvVideosCount = tvVideosCount;
    this.tvduration = tvduration;
  }

    /**
     * Inflates the assignment card layout under the given parent, attaching it only when
     * attachToRoot is true, and uses the app-wide default binding component.
     */
    public static AbstractAssignmentCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_myassignment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
