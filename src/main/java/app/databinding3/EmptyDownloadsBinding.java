/*
 * Binds a four-slot layout with no includes and no observed fields. mapBindings finds the root and
 * three views that have ids, the parent keeps the root, and mDirtyFlags only records whether a
 * rebind is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class EmptyDownloadsBinding extends EmptyDownloadsBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 hold the button, the message and the logo. The count 4 given to mapBindings is
    // one more than the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_find_something_to_download, 1);
    sViewsWithIds.put(R.id.tv_my_downloads_empty_msg, 2);
    sViewsWithIds.put(R.id.iv_my_empty_downloads_logo, 3);
  }

  public long mDirtyFlags = -1L;

  public EmptyDownloadsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EmptyDownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, so onFieldChange returns false for every
    // change.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    rootLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();

  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data, so the pass only clears the pending flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag. hasPendingBindings stays true until executeBindings clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
