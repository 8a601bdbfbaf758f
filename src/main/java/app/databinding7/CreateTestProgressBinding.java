/*
 * Binds a progress layout: a root ConstraintLayout with a progress text and a ProgressBar found by
 * id. These are passed to the base class along with two nulls. No variables or observed fields
 * exist, so executeBindings only clears mDirtyFlags.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class CreateTestProgressBinding extends ProgressImageBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_progress, 1);
    sViewsWithIds.put(R.id.progressbar_create_test, 2);
  }

  public CreateTestProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private CreateTestProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two null arguments fill base-class slots for views this layout lacks, so those fields
    // are null on this binding and callers must check them before use.
    super(bindingComponent, root, 0
        , null
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[1]
        , null
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; the next executeBindings resets it to 0.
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
