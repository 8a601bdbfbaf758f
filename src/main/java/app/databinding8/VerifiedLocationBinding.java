/*
 * Binds a verified-location screen whose only bound content is an included button layout held in
 * topBinding. invalidateAll sets bit 2 and invalidates the included binding, and topBinding's
 * change callback sets bit 0. Either way, executeBindings clears the bits and runs the included
 * binding.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.databinding6.AbstractSingleTextBinding;
import app.viewmodel3.LoginFlowViewModel;

public class VerifiedLocationBinding extends ScrollContentBindingBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    // 8 slots; the layout at slot 1 includes layout_fnt_onb_button_cta at slot 2.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"layout_fnt_onb_button_cta"},
        new int[] {2},
        new int[] {com.zalnonia.homework.R.layout.layout_fnt_onb_button_cta});
    // Id-only views fill slots 3 to 7 and are passed to the superclass along with the root
    // ScrollView at slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalnonia.homework.R.id.embi, 3);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvVerified, 4);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvLocationTitle, 5);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvHeader, 6);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvContinue, 7);
  }

  // bit 0: topBinding, bit 2: rebind all
  public long dirtyFlags = -1;

  public VerifiedLocationBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private VerifiedLocationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 matches onFieldChange's single local field id, 0.
    super(bindingComponent, root, 1,
        (AppCompatImageView) bindings[3], (ScrollView) bindings[0]
        , (ConstraintLayout) bindings[1], (TextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (TextView) bindings[4], (AbstractSingleTextBinding) bindings[2]);
    // Clearing these layout tags removes the markers that mapBindings matched the views by.
    this.scrollView.setTag(null);
    this.contentLayout.setTag(null);
    // Once contained, topBinding's rebind requests go through this binding.
    setContainedBinding(this.topBinding);
    root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
    // Replaces the initial -1 with bit 2 and invalidates topBinding, so the first pass binds both.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Running topBinding is the only binding work here; the cleared bits drive no expressions in
    // this layout.
    executeBindingsOn(topBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Also pending while the included binding has work of its own.
    if (topBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x4L;
    }
    topBinding.invalidateAll();
    requestRebind();
  }

  private boolean onChangeTopBinding(AbstractSingleTextBinding topBinding,
      int fieldId) {
    // Only fieldId 0 sets bit 0 and returns true, which makes ViewDataBinding request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopBinding((AbstractSingleTextBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so LiveData inside the included binding is observed through it.
    topBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable LoginFlowViewModel viewModel) {
    // this layout binds no view model values
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id returns true. Any other id returns false, and a value of another
        // type throws ClassCastException.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((LoginFlowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
