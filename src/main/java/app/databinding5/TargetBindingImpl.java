/*
 * Concrete binding for the target section. Three ids fill slots 1 to 3 of a 4-slot array, slot 0
 * holds the ConstraintLayout, and the constructor passes them to the parent in layout, list,
 * header, image order. Its dirty flags, set by invalidateAll and cleared by executeBindings under
 * synchronized(this), are its only state.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TargetBindingImpl extends TargetBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.target_image, 1);
    VIEW_IDS.put(R.id.target_header, 2);
    VIEW_IDS.put(R.id.rv_target, 3);
  }

  public long mDirtyFlags = -1L;

  public TargetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes size 4 with no includes, covering slot 0 and the three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS
    ));
  }

  private TargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // targetLayout has just been assigned from slot 0 by the parent, so clearing its tag here
    // depends on the super call having finished.
    this.targetLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first rebind.
    invalidateAll();
  }

  // marks all bindings dirty
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // true while bindings are dirty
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
  public boolean onFieldChange(int localFieldId, Object object, int mIndex) {
    // No fields are observed, so field changes never make this binding dirty.
    return false;
  }

  // clears the dirty flags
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
