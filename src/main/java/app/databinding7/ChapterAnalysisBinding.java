/*
 * Gives ChapterAnalysisBaseBinding the 23 views, found by id, of a layout rooted in a
 * NestedScrollView. They include a spinner, a recycler view, two card views, a drawee image and
 * many text views. The views are gathered once in the public constructor and passed by slot to the
 * base class. After that nothing is bound to data, so executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public class ChapterAnalysisBinding extends ChapterAnalysisBaseBinding {
  /**
   * Ids map to slots 1 through 23. Slot 0 is kept for the scroll view root, which is read as
   * bindings[0].
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.iv_back, 1);
    VIEW_IDS.put(R.id.tv_title, 2);
    VIEW_IDS.put(R.id.wasterAttemptTestLayout, 3);
    VIEW_IDS.put(R.id.attempts_percentage_CV, 4);
    VIEW_IDS.put(R.id.iv_attempts_bg, 5);
    VIEW_IDS.put(R.id.tv_showing, 6);
    VIEW_IDS.put(R.id.layout_attempts, 7);
    VIEW_IDS.put(R.id.subject_spinner, 8);
    VIEW_IDS.put(R.id.btn_strong_chap_in_this_test, 9);
    VIEW_IDS.put(R.id.btn_chap_you_got_right, 10);
    VIEW_IDS.put(R.id.btn_chap_you_got_wrong, 11);
    VIEW_IDS.put(R.id.btn_chap_you_did_not_attempt, 12);
    VIEW_IDS.put(R.id.btn_weak_chap_in_this_test, 13);
    VIEW_IDS.put(R.id.btn_your_strong_chap_you_got_wrong, 14);
    VIEW_IDS.put(R.id.btn_your_strong_chap_you_did_not_attempt, 15);
    VIEW_IDS.put(R.id.btn_weak_chap_you_got_right, 16);
    VIEW_IDS.put(R.id.btn_weak_chap_you_did_not_attempt, 17);
    VIEW_IDS.put(R.id.guideline1, 18);
    VIEW_IDS.put(R.id.question_detail_header_CL, 19);
    VIEW_IDS.put(R.id.chapters_count_tv, 20);
    VIEW_IDS.put(R.id.recycler, 21);
    VIEW_IDS.put(R.id.no_chapter_TV, 22);
    VIEW_IDS.put(R.id.no_chap_embi_IV, 23);
  }

  /**
   * Starts at -1, becomes 1 in the constructor's invalidateAll and 0 after executeBindings.
   * hasPendingBindings reports any nonzero value as pending.
   */
  public long mDirtyFlags = -1;

  public ChapterAnalysisBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 24 is one more than the largest slot (23). A new id added to VIEW_IDS at
    // slot 24 would also need this size raised.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
  }

  private ChapterAnalysisBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes views in its own order, not in slot order. The card at slot 4
    // comes first, then the text views at 12, 10, 11, 9, 13, 17, 16, 15 and 14. A new view must
    // therefore be added both to VIEW_IDS and to this list at the position the base expects. The 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (CardView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[20]
        , (Guideline) bindings[18]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (CardView) bindings[7]
        , (SimpleDraweeView) bindings[23]
        , (TextView) bindings[22]
        , (ConstraintLayout) bindings[19]
        , (RecyclerView) bindings[21]
        , (Spinner) bindings[8]
        , (TextView) bindings[6]
        , (MaterialTextView) bindings[2]
        , (ConstraintLayout) bindings[3]
    );
    ((NestedScrollView) bindings[0]).setTag(null);
    // With the scroll view's plain tag cleared above, tagging root with R.id.dataBinding lets
    // DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    // Puts the flag at 1 and schedules a rebind, so the first executeBindings call clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the same lock that guards its writes, so a concurrent invalidateAll
      // is never half seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every change notice is declined with false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There are no variables or expressions, so the flag is cleared and nothing else happens.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value and keeps nothing.
        return true;
    }
}
