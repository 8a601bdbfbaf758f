/*
 * Binds a cheat-sheet tile: a header, a tile card with thumbnail, teacher image, practice, chapter
 * and title texts, a watched-duration progress bar, and a "cardview" layout included inside the
 * ConstraintLayout in slot 1. The included CardItemBinding is registered as a child and watched as
 * observed field 0. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * also act on the child, so the tile and its card stay in step. dirtyFlags holds only this
 * binding's own pending bits.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

public class CheatSheetTileBinding extends ProgressCardBinding2 {
  /**
   * The include sits inside the view in slot 1 rather than the root, and its binding lands in slot
   * 2 of a 12-slot array.
   */
  public static final IncludedLayouts INCLUDES;

  /**
   * The ids take slots 3 to 11, after the root, the include's parent and the include itself.
   */
  public static final SparseIntArray VIEW_IDS;

  static  {
    INCLUDES = new IncludedLayouts(12);
    INCLUDES.setIncludes(1, new String[] {"cardview"}, new int[] {2}, new int[] {R.layout.cardview});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.header, 3);
    VIEW_IDS.put(R.id.clFullTileCheatSheet, 4);
    VIEW_IDS.put(R.id.thumbCheatSheet, 5);
    VIEW_IDS.put(R.id.teacherImage, 6);
    VIEW_IDS.put(R.id.subject_name_holder_cheat_sheet, 7);
    VIEW_IDS.put(R.id.textPracticeCheatSheet, 8);
    VIEW_IDS.put(R.id.textChapter, 9);
    VIEW_IDS.put(R.id.textTitleCheatSheet, 10);
    VIEW_IDS.put(R.id.pbcWatchedDuration, 11);
  }

  public long dirtyFlags = -1;

  public CheatSheetTileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
  }

  private CheatSheetTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 matches the one observed field, the included binding at local id 0.
    super(bindingComponent, root, 1
        , (CardItemBinding) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (CardView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (ProgressBar) bindings[11]
        , (CardView) bindings[7]
        , (AppCompatImageView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (AppCompatImageView) bindings[5]
        );
    // link the included layout's binding back to this one
    if (this.includedLayout != null) {
        setContainedBinding(this.includedLayout);
    }
    // Clears the tags of contentLayout and of the slot 1 ConstraintLayout that hosts the include.
    this.contentLayout.setTag(null);
    Object view1 = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) view1).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The child's pending bindings run right after this binding's flags are cleared.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Checked only after the lock is released. A non-zero local flag returns first, so the child
    // is not asked.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; onChangeIncludedLayout uses bit 0x1.
        dirtyFlags = 2;
    }
    // The child is invalidated too, so its next executeBindings refreshes all of its views.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((CardItemBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x1. For example, flags of 2 become 3 and any other id leaves them
   * unchanged.
   */
  private boolean onChangeIncludedLayout(CardItemBinding IncludedLayout, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner as this one.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

    /**
     * Every variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
