/*
 * Binds a user info layout, a logo image and a name, to the fields of BadgeBaseBinding, with no
 * data expressions. Views are gathered into a three-slot array, and the logo and name are cast and
 * passed up between two null arguments. The root's tag is cleared before the binding marks itself
 * dirty. executeBindings only clears that flag, and setVariable returns true for any id without
 * keeping the value.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class UserInfoBinding extends BadgeBaseBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.user_logo, 1);
    sViewsWithIds.put(R.id.username, 2);
  }
  public long mDirtyFlags = -1L;

  public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first and last superclass parameters receive null here, so whatever the superclass sets
    // from them is null for this layout.
    super(bindingComponent, root, 0
        , null
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , null
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
