/*
 * Concrete binding for a subject coverage layout. Fourteen ids take slots 1 to 14 of a
 * fifteen-slot array, slot 0 is the root ConstraintLayout, and the views are passed to
 * SubjectCoverageBindingBase. The layout binds no variables, so executeBindings only clears the
 * flag that the constructor's invalidateAll sets.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SubjectCoverageBinding extends SubjectCoverageBindingBase {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.subjectName, 1);
    viewsWithIds.put(R.id.coverageTextView, 2);
    viewsWithIds.put(R.id.coveragePercentageImage, 3);
    viewsWithIds.put(R.id.converagePercentageTextView, 4);
    viewsWithIds.put(R.id.view_divider, 5);
    viewsWithIds.put(R.id.conceptMasteryTextView, 6);
    viewsWithIds.put(R.id.conceptMasteryTargetImage, 7);
    viewsWithIds.put(R.id.conceptMasteryPercentageTextView, 8);
    viewsWithIds.put(R.id.view_divider2, 9);
    viewsWithIds.put(R.id.moduleWisePercentage, 10);
    viewsWithIds.put(R.id.coveargeLearnPercentageTextView, 11);
    viewsWithIds.put(R.id.coveargePracticePercentageTextView, 12);
    viewsWithIds.put(R.id.coveargeTestPercentageTextView, 13);
    viewsWithIds.put(R.id.coverageNextTextView, 14);
  }

  public long dirtyFlags = -1;

  public SubjectCoverageBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: index 0 for the root plus the fourteen indexed views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewsWithIds));
  }

  private SubjectCoverageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes views by slot, not by table order: the concept mastery percentage (slot 8) comes
    // first and the two dividers (slots 5 and 9) come last, typed as plain View. A layout change
    // that alters a view's class throws ClassCastException here.
    super(bindingComponent, root, 0, (TextView) bindings[8], (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (ImageView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[10], (TextView) bindings[1], (View) bindings[5], (View) bindings[9]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * True only between invalidateAll and the next executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
