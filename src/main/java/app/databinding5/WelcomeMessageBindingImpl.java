/*
 * Concrete binding for the welcome message layout. Four ids fill slots 1 to 4 of a 5-slot array,
 * and the constructor passes them with slot 0 as the main layout, clears that layout's tag,
 * registers itself on the root and invalidates. A variable set by id reaches setHandler through
 * setVariable. The dirty flags, changed under synchronized(this), are the only state kept here.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

import achieve.viewmodel.AchieveSetupViewModel;

public class WelcomeMessageBindingImpl extends WelcomeMessageBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.msg, 1);
    VIEW_IDS.put(R.id.embi, 2);
    VIEW_IDS.put(R.id.guideline, 3);
    VIEW_IDS.put(R.id.tv_continue, 4);
  }

  public long mDirtyFlags = -1L;

  public WelcomeMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes size 5 with no includes, covering slot 0 plus the four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS
    ));
  }

  private WelcomeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 becomes main, so this.main below is that same view once the super call returns.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.main.setTag(null);
    // Registers this binding on the root view for later lookup.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks all bindings dirty
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to 0.
      mDirtyFlags = 0x2L;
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
    // The field count is 0, so there are no observed fields to report changes.
    return false;
  }

  @Override
  public void setHandler(@Nullable AchieveSetupViewModel aHandler) {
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
        boolean variableSet = true;
        // Only the handler id is accepted: the value is cast, passed to setHandler, and true is
        // returned, while every other id returns false. A variable of the wrong type fails the
        // cast with a ClassCastException.
        if (com.zalnonia.homework.BR.handler == variableId) {
            setHandler((AchieveSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
