/*
 * Gives AboutTestLayoutBinding the 24 views, found by id, of a card rooted in a LinearLayout: test
 * name and subheading, quality score, and rows for duration, question count and marks. Base slots
 * with no matching view receive null. No data is bound, so invalidateAll and executeBindings only
 * set and clear the pending flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class TestCardBinding extends AboutTestLayoutBinding {
  /**
   * Slots 1 to 24. Slot 0 is the LinearLayout root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Ids 13 to 24 form three rows of four: a layout, a logo image, a value text and a tag text,
    // for duration (13 to 16), questions (17 to 20) and marks (21 to 24).
    VIEW_IDS.put(R.id.testNameView, 1);
    VIEW_IDS.put(R.id.testName, 2);
    VIEW_IDS.put(R.id.testSubHeading, 3);
    VIEW_IDS.put(R.id.testCompleteImageView, 4);
    VIEW_IDS.put(R.id.view3, 5);
    VIEW_IDS.put(R.id.testQualityView, 6);
    VIEW_IDS.put(R.id.iv_test_quality_score, 7);
    VIEW_IDS.put(R.id.materialTextView, 8);
    VIEW_IDS.put(R.id.view, 9);
    VIEW_IDS.put(R.id.tv_percentage_att, 10);
    VIEW_IDS.put(R.id.tv_percentage_symbol, 11);
    VIEW_IDS.put(R.id.testDurationView, 12);
    VIEW_IDS.put(R.id.ll_test_duration, 13);
    VIEW_IDS.put(R.id.logoDurationImg, 14);
    VIEW_IDS.put(R.id.tv_duration_att, 15);
    VIEW_IDS.put(R.id.durationTag, 16);
    VIEW_IDS.put(R.id.ll_no_questions, 17);
    VIEW_IDS.put(R.id.logoQuestionImg, 18);
    VIEW_IDS.put(R.id.tv_total_questions, 19);
    VIEW_IDS.put(R.id.questionTag, 20);
    VIEW_IDS.put(R.id.ll_marks_item, 21);
    VIEW_IDS.put(R.id.logoMarksImg, 22);
    VIEW_IDS.put(R.id.tv_total_marks_att, 23);
    VIEW_IDS.put(R.id.marksTag, 24);
  }

  /**
   * Starts at -1, set to 1 by invalidateAll and to 0 by executeBindings.
   */
  public long mDirtyFlags = -1;

  public TestCardBinding(DataBindingComponent bindingComponent, View root) {
    // The 25 is one more than the highest slot (24).
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
  }

  private TestCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 29 arguments: five nulls where no view here fills the base slot, and 24 views. The three row
    // layouts (slots 21, 17, 13) go in as plain View. For example, the second argument is
    // durationTag at slot 16, not slot 1.
    super(bindingComponent, root, 0
        , null
        , (MaterialTextView) bindings[16]
        , null
        , (ImageView) bindings[7]
        , null
        , (View) bindings[21]
        , (View) bindings[17]
        , (View) bindings[13]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[18]
        , (MaterialTextView) bindings[24]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[20]
        , null
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[12]
        , (MaterialTextView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[23]
        , (MaterialTextView) bindings[19]
        , (View) bindings[9]
        , (View) bindings[5]
        , null
    );
    ((LinearLayout) bindings[0]).setTag(null);
    // With the root's plain tag cleared above, this tag lets DataBindingUtil.getBinding(root) find
    // the binding.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first rebind; the flag returns to 0 when it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Written under the lock so it cannot race the reset in executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields, so every notice returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions exist, so clearing the flag is all the rebind does.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }
}
