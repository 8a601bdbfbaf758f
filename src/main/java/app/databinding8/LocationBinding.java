/*
 * Binds a scrolling layout whose only dynamic part is one included sub-layout. It maps the
 * inflated views, attaches the included binding, and forwards rebinds, pending-work checks and
 * lifecycle owners to it. Its own dirty flags carry no expressions, so each pass just clears them
 * and then runs the include. The view model variable is accepted but no binding here reads it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

public class LocationBinding extends ScrollContentBindingBase {
  /**
   * Eight slots: index 0 is cast to ScrollView, 1 to the container that holds the include at slot
   * 2, and 3 to 7 are filled from the id map below.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
      8);

  public static final SparseIntArray viewIdMap;

  static {
    includes.setIncludes(
        1,
        new String[] {"layout_fnt_onb_button_cta"},
        new int[] {2},
        new int[] {R.layout.layout_fnt_onb_button_cta});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.embi, 3);
    viewIdMap.put(R.id.tvVerified, 4);
    viewIdMap.put(R.id.tvLocationTitle, 5);
    viewIdMap.put(R.id.tvHeader, 6);
    viewIdMap.put(R.id.tvContinue, 7);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x4.
   */
  public long dirtyFlags = -1;

  public LocationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  // Receives the views mapped from the layout so they can be handed to the super constructor.
  private LocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (android.widget.ScrollView) bindings[0],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.widget.TextView) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (android.widget.TextView) bindings[4],
        (app.databinding6.AbstractSingleTextBinding) bindings[2]
        );
    // Clears the binding tags that mapBindings read from these views while filling the array.
    this.scrollView.setTag(null);
    this.contentLayout.setTag(null);
    ViewDataBinding topBinding = this.topBinding;
    if (topBinding != null) {
        // Registers the include as a child binding, so its rebinds and pending work are driven
        // from this binding.
        setContainedBinding(topBinding);
    }
    // Lets DataBindingUtil.getBinding find this binding from the root view; invalidateAll then
    // schedules the first pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(topBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (topBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full rebind. The include keeps separate flags, so it is invalidated as well.
      dirtyFlags = 0x4L;
    }
    topBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setViewModel(app.viewmodel3.LoginFlowViewModel viewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the include. For fieldId 0, which means the whole included binding
        // changed, the handler sets 0x1 and returns true so a rebind is requested.
        return onChangeTopBinding(((app.databinding6.AbstractSingleTextBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeTopBinding(app.databinding6.AbstractSingleTextBinding topBinding, int fieldId) {
    switch (fieldId) {
      case 0 :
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
      // Passes the owner on so LiveData used inside the include is observed with the same
      // lifecycle.
      topBinding.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id returns false and nothing is stored.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((app.viewmodel3.LoginFlowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
