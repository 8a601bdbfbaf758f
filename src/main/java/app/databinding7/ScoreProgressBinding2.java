/*
 * Binds a score progress card. A static table places 23 views by id into slots 1 to 23 of a
 * 24-slot array, with slot 0 the root. The private constructor hands the views to the superclass
 * in the superclass's own parameter order. The card has no bindable variables and observes no
 * fields, so executeBindings only clears the dirty flag and writes nothing to the views.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class ScoreProgressBinding2 extends CardInfoBinding {
  /**
   * The constructor's array indexes refer to these slot numbers, so changing a number means
   * changing the matching cast below.
   */
  public static final SparseIntArray viewIdIndexMap;
  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.cl_test_progress, 1);
    viewIdIndexMap.put(R.id.txt_text_analysis_title, 2);
    viewIdIndexMap.put(R.id.view_line, 3);
    viewIdIndexMap.put(R.id.iv_cut_off_bar_transparent, 4);
    viewIdIndexMap.put(R.id.iv_cut_off_marker, 5);
    viewIdIndexMap.put(R.id.iv_bg, 6);
    viewIdIndexMap.put(R.id.tv_your_score, 7);
    viewIdIndexMap.put(R.id.tv_negative_score, 8);
    viewIdIndexMap.put(R.id.progress_bar_negative, 9);
    viewIdIndexMap.put(R.id.progress_bar_your_score, 10);
    viewIdIndexMap.put(R.id.tv_good_score, 11);
    viewIdIndexMap.put(R.id.progress_bar_good_score, 12);
    viewIdIndexMap.put(R.id.constraintProgressKeys, 13);
    viewIdIndexMap.put(R.id.constraintYourScore, 14);
    viewIdIndexMap.put(R.id.iv_circle_yellow, 15);
    viewIdIndexMap.put(R.id.tv_circle_your_score, 16);
    viewIdIndexMap.put(R.id.constraintCutOff, 17);
    viewIdIndexMap.put(R.id.iv_dashed_lines, 18);
    viewIdIndexMap.put(R.id.tv_cut_off_label, 19);
    viewIdIndexMap.put(R.id.constraintGoodScore, 20);
    viewIdIndexMap.put(R.id.iv_circle_red, 21);
    viewIdIndexMap.put(R.id.tv_circle_good_score, 22);
    viewIdIndexMap.put(R.id.tv_cut_off_marker_label, 23);
  }
  /**
   * Starts as all ones until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ScoreProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // The size 24 must be larger than the highest slot number in the id table, which is 23.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, viewIdIndexMap));
  }

  // The views are mapped once and handed over as an array.
  private ScoreProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slots, and each cast follows
    // the superclass field type whatever the id suggests. For example, slot 18 is taken as a
    // TextView and slot 12 as an ImageView.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14], (ImageView) bindings[6], (ImageView) bindings[21], (ImageView) bindings[15], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[18], (ImageView) bindings[12], (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[7], (MaterialTextView) bindings[2], (View) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores every variable id by returning true.
        return true;
    }
}
