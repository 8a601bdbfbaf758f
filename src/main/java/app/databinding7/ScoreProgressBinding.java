/*
 * Binds a score-progress card layout without any expressions: it only resolves views into the
 * fields declared by CardInfoBinding. The static id table places 23 views with ids at indexes 1 to
 * 23, and mapBindings fills a 24-slot array with the root at index 0. The constructor then casts
 * each slot to its view type in the order the parent constructor expects. The dirty-flag methods
 * keep the usual rebind cycle running, even though executeBindings has nothing to apply.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ScoreProgressBinding extends CardInfoBinding {

  /**
   * Filled once by the static block below, before any instance is built; the keys are view ids and
   * the values are array slots.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * Only bit 0x1 is used, and it means a full rebind is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.cl_test_progress, 1);
    viewIndexes.put(R.id.txt_text_analysis_title, 2);
    viewIndexes.put(R.id.view_line, 3);
    viewIndexes.put(R.id.iv_cut_off_bar_transparent, 4);
    viewIndexes.put(R.id.iv_cut_off_marker, 5);
    viewIndexes.put(R.id.iv_bg, 6);
    viewIndexes.put(R.id.tv_your_score, 7);
    viewIndexes.put(R.id.tv_negative_score, 8);
    viewIndexes.put(R.id.progress_bar_negative, 9);
    viewIndexes.put(R.id.progress_bar_your_score, 10);
    viewIndexes.put(R.id.tv_good_score, 11);
    viewIndexes.put(R.id.progress_bar_good_score, 12);
    viewIndexes.put(R.id.constraintProgressKeys, 13);
    viewIndexes.put(R.id.constraintYourScore, 14);
    viewIndexes.put(R.id.iv_circle_yellow, 15);
    viewIndexes.put(R.id.tv_circle_your_score, 16);
    viewIndexes.put(R.id.constraintCutOff, 17);
    viewIndexes.put(R.id.iv_dashed_lines, 18);
    viewIndexes.put(R.id.tv_cut_off_label, 19);
    viewIndexes.put(R.id.constraintGoodScore, 20);
    viewIndexes.put(R.id.iv_circle_red, 21);
    viewIndexes.put(R.id.tv_circle_good_score, 22);
    viewIndexes.put(R.id.tv_cut_off_marker_label, 23);
  }

  public ScoreProgressBinding(DataBindingComponent bindingComponent, View root) {
    // 24 is the highest index in viewIndexes, 23, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIndexes));
  }

  private ScoreProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order; for example, slot 1 goes
    // first and slot 17 second, so adding a view means updating the table, this list and the slot
    // count together.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
        (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[21],
        (android.widget.ImageView) bindings[15],
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.TextView) bindings[18],
        (android.widget.ImageView) bindings[12],
        (android.widget.ImageView) bindings[9],
        (android.widget.ImageView) bindings[10],
        (android.widget.TextView) bindings[22],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[23],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[7],
        (com.google.android.material.textview.MaterialTextView) bindings[2],
        (android.view.View) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // After the root's own tag is cleared just above, this binding is stored on it under the
    // dataBinding id so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings to run later instead of running it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass only clears the flags, which makes hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
