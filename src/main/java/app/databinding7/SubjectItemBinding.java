/*
 * Gives ChapterItemBinding the five views of a list item rooted in a MaterialCardView: an overlay
 * view, an inner constraint layout, two images and a name text, found by id. No data is bound, so
 * the dirty flag only records whether executeBindings still has to run.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.card.MaterialCardView;

public class SubjectItemBinding extends ChapterItemBinding {
  /**
   * Slots 1 to 5. cl_root is slot 1, while the MaterialCardView root is slot 0.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.cl_root, 1);
    VIEW_IDS.put(R.id.tv_subject_name, 2);
    VIEW_IDS.put(R.id.iv_subject, 3);
    VIEW_IDS.put(R.id.iv_selected, 4);
    VIEW_IDS.put(R.id.blur_view, 5);
  }

  /**
   * -1 at start, 1 after invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags = -1;

  public SubjectItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 6 is one more than the highest slot (5).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private SubjectItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base order is blur_view (slot 5, as a plain View), cl_root (1), iv_selected (4),
    // iv_subject (3), then the name text (2).
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
    );
    ((MaterialCardView) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    // Called last, once the views are passed up and root is tagged.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Guarded by the lock shared with hasPendingBindings and executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true for any nonzero flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so false is always returned.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The only rebind work is clearing the flag.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and keeps nothing.
        return true;
    }
}
