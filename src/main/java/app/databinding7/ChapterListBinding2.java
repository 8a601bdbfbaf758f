/*
 * Binds a layout of a root ConstraintLayout with a title view and a RecyclerView, found by id in
 * three slots and passed to the base class. There are no variables or observed fields, so a rebind
 * only clears mDirtyFlags.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ChapterListBinding2 extends FontRecyclerBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.chapter_title, 1);
    sViewsWithIds.put(R.id.child_recycler, 2);
  }

  public ChapterListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root and slots 1 and 2 come from sViewsWithIds; null means the layout has no
    // includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ChapterListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pending rebind. executeBindings has no expressions to run, so this only makes
        // hasPendingBindings report true until the next pass.
        mDirtyFlags = 0x1L;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
