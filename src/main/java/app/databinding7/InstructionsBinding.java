/*
 * Gives QuestionReviewBinding the 33 views of a scrollable instruction layout, found by id. They
 * include three action labels with descriptions, a guideline, and five legend rows each made of a
 * constraint layout, two images and two texts. Views are passed to the base class grouped by type
 * rather than by slot. No data is bound, so the dirty flag only tracks whether a rebind is
 * pending.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class InstructionsBinding extends QuestionReviewBinding {
  /**
   * Slots 1 to 33. Slot 0 is the ScrollView root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slots 1 to 6 come in three pairs, each an action view followed by its description text.
    VIEW_IDS.put(R.id.btn_save_next, 1);
    VIEW_IDS.put(R.id.tv_save_next_desc, 2);
    VIEW_IDS.put(R.id.btn_mark_for_review, 3);
    VIEW_IDS.put(R.id.tv_mark_for_review_desc, 4);
    VIEW_IDS.put(R.id.btn_previous, 5);
    VIEW_IDS.put(R.id.tv_previous_desc, 6);
    VIEW_IDS.put(R.id.instructionGuideline, 7);
    VIEW_IDS.put(R.id.tv_legend_label, 8);
    // Slots 9 to 33 form five runs of five ids. Each run is a ConstraintLayout, an oval image, two
    // text views in varying order and a second image. For example, 9 to 13 is constrainAnswered,
    // iv_oval_green, tv_count_1, tv_answered_1, iv_msg.
    VIEW_IDS.put(R.id.constrainAnswered, 9);
    VIEW_IDS.put(R.id.iv_oval_green, 10);
    VIEW_IDS.put(R.id.tv_count_1, 11);
    VIEW_IDS.put(R.id.tv_answered_1, 12);
    VIEW_IDS.put(R.id.iv_msg, 13);
    VIEW_IDS.put(R.id.constrainNotAnswered, 14);
    VIEW_IDS.put(R.id.iv_oval_orange, 15);
    VIEW_IDS.put(R.id.tv_not_answered, 16);
    VIEW_IDS.put(R.id.tv_count_2, 17);
    VIEW_IDS.put(R.id.iv_msg2, 18);
    VIEW_IDS.put(R.id.constrainNotVisited, 19);
    VIEW_IDS.put(R.id.iv_oval_dark_purple, 20);
    VIEW_IDS.put(R.id.tv_not_answered4, 21);
    VIEW_IDS.put(R.id.tv_count_4, 22);
    VIEW_IDS.put(R.id.iv_msg4, 23);
    VIEW_IDS.put(R.id.constraintMarkedForReview, 24);
    VIEW_IDS.put(R.id.iv_oval_purple_search, 25);
    VIEW_IDS.put(R.id.tv_not_answered5, 26);
    VIEW_IDS.put(R.id.tv_count_5, 27);
    VIEW_IDS.put(R.id.iv_msg5, 28);
    VIEW_IDS.put(R.id.constraintAnsweredAndMarked, 29);
    VIEW_IDS.put(R.id.iv_oval_purple_search_correct, 30);
    VIEW_IDS.put(R.id.tv_answered_and_marked_for_review, 31);
    VIEW_IDS.put(R.id.tv_count_6, 32);
    VIEW_IDS.put(R.id.iv_msg6, 33);
  }

  /**
   * Holds -1 at start, 1 after invalidateAll and 0 after executeBindings. Only zero means nothing
   * is pending.
   */
  public long mDirtyFlags = -1;

  public InstructionsBinding(DataBindingComponent bindingComponent, View root) {
    // The 34 is one more than the highest slot (33).
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 34, null, VIEW_IDS));
  }

  private InstructionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are grouped by type: three MaterialTextViews (slots 3, 5, 1), five
    // ConstraintLayouts, the guideline at 7, ten ImageViews, then fourteen TextViews. For example,
    // the first argument is slot 3, btn_mark_for_review, not slot 1. A new view must be placed
    // where the base constructor expects its type.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[29]
        , (ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (ImageView) bindings[13]
        , (ImageView) bindings[18]
        , (ImageView) bindings[23]
        , (ImageView) bindings[28]
        , (ImageView) bindings[33]
        , (ImageView) bindings[20]
        , (ImageView) bindings[10]
        , (ImageView) bindings[15]
        , (ImageView) bindings[25]
        , (ImageView) bindings[30]
        , (TextView) bindings[12]
        , (TextView) bindings[31]
        , (TextView) bindings[11]
        , (TextView) bindings[17]
        , (TextView) bindings[22]
        , (TextView) bindings[27]
        , (TextView) bindings[32]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[16]
        , (TextView) bindings[21]
        , (TextView) bindings[26]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
    );
    ((ScrollView) bindings[0]).setTag(null);
    // Tags root with this binding so DataBindingUtil.getBinding(root) can return it.
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind for a coming frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Written under the lock so a concurrent executeBindings cannot lose this mark.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The lock makes the read see the latest write from invalidateAll or executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, no change notice applies, and false tells the caller nothing was
    // dirtied.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all the rebind does, since the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, stores nothing, and returns true.
        return true;
    }
}
