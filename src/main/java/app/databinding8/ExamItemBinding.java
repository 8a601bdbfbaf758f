/*
 * Abstract base binding for an exam row that holds a radio button and a name label. Subclasses
 * implement setExam, and getExam returns the mExam field, which is null until something assigns
 * it.
 */
package app.databinding8;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.common.domain.segment.Exam;

public abstract class ExamItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioSelect;

  @NonNull
  public final TextView tvExamName;

  /**
   * The field is public and not final, so subclasses and other code can assign it directly.
   */
  public Exam mExam;

  public ExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioSelect, TextView tvExamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioSelect = radioSelect;
    this.tvExamName = tvExamName;
  }

  public abstract void setExam(@Nullable Exam exam);

  @Nullable
  public Exam getExam() {
    return mExam;
  }
}
