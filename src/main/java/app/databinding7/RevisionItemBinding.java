/*
 * Gives TrophyCardBaseBinding from the databinding5 package the four views of a list row rooted in
 * a ConstraintLayout: a background image, a text, a toggle image and a nested recycler view, found
 * by id. The row binds no data, so the dirty flag only records whether a rebind is pending.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding5.TrophyCardBaseBinding;

import com.zalnonia.homework.R;

public class RevisionItemBinding extends TrophyCardBaseBinding {
  /**
   * Slots 1 to 4. Slot 0 is the ConstraintLayout root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.iv_bg, 1);
    VIEW_IDS.put(R.id.tv_text, 2);
    VIEW_IDS.put(R.id.iv_plus_minus, 3);
    VIEW_IDS.put(R.id.rv_child_revision_list, 4);
  }

  /**
   * -1 at start, 1 after invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags = -1;

  public RevisionItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 5 is one more than the highest slot (4).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private RevisionItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base order is background image (1), toggle image (3), recycler (4), then text (2). The
    // text comes last even though its slot is 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // With the root's plain tag cleared above, this tag lets DataBindingUtil.getBinding(root)
    // return the binding.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first rebind, which only clears the flag.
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
      // Any nonzero value, including the starting -1, reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so false is returned for every field id.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the entire rebind.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
