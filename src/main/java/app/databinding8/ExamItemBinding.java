package app.databinding8;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.common.domain.segment.Exam;

/**
 * Row binding for one exam: a radio button paired with the exam's name.
 */
public abstract class ExamItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton exrmRadioSelect;

  @NonNull
  public final TextView exrmTvExamName;

  /**
   * Holds the row's Exam; setExam is the hook that implementations use for it.
   */
  public Exam mExam;

  public ExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton exrmRadioSelect, TextView exrmTvExamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exrmRadioSelect = exrmRadioSelect;
    this.exrmTvExamName = exrmTvExamName;
  }

  public abstract void setExam(@Nullable Exam exam);
}
