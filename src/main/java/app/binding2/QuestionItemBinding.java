/*
 * Declares the binding type for the item_practice_questions_card layout, an abstract
 * ViewDataBinding that exposes the question number, name, tag, time, attempt-type icon and
 * practice separator as non-null fields. Concrete subclasses map the inflated tree into slots and
 * pass the views to this constructor, while the static inflate lets the data binding runtime
 * create the layout and pick its binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionItemBinding extends ViewDataBinding {

  public static final int NO_FLAG = 0;

  @NonNull
  public final ImageView ivAttempttype;

  @NonNull
  public final View seperatorPractice;

  @NonNull
  public final TextView tvQName;

  @NonNull
  public final TextView tvQTag;

  @NonNull
  public final TextView tvQnumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores six of the nine views as fields; llExpand, rlQno and seperatorTop are accepted but not
   * kept.
   */
  public QuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivAttempttype, @NonNull RelativeLayout llExpand,
      @NonNull RelativeLayout rlQno, @NonNull View seperatorPractice,
      @NonNull View seperatorTop, @NonNull TextView tvQName, @NonNull TextView tvQTag,
      @NonNull TextView tvQnumber, @NonNull TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttempttype = ivAttempttype;
    this.seperatorPractice = seperatorPractice;
    this.tvQName = tvQName;
    this.tvQTag = tvQTag;
    this.tvQnumber = tvQnumber;
    this.tvTime = tvTime;
  }

    /**
     * Inflates item_practice_questions_card with the default component; attachToRoot decides
     * whether the view is added to root.
     */
    public static QuestionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_practice_questions_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
