/*
 * Binds a screen layout whose root ConstraintLayout holds two included layouts and eight views
 * found by id, and keeps both included bindings in step with it. The public constructor maps 11
 * view slots and hands them to the private one. The private constructor registers both included
 * bindings as contained and calls invalidateAll. Rebinds are tracked in mDirtyFlags under the
 * object's lock: invalidateAll and the change handlers set bits, hasPendingBindings reads them and
 * asks both children, and executeBindings clears them and runs each child. There are no variables
 * of its own, so only the children do binding work.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class AchieveInstructionsBinding extends ResultHeaderBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: slot 0 is the root, slots 1 and 2 take the stepper and instruction includes,
    // and slots 3 to 10 come from sViewsWithIds below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"achieve_stepper", "fragment_instruction"},
        new int[] {1, 2},
        new int[] {R.layout.achieve_stepper,
                R.layout.fragment_instruction});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.labelInstructions, 4);
    sViewsWithIds.put(R.id.testName, 5);
    sViewsWithIds.put(R.id.tv_wish_for_goal, 6);
    sViewsWithIds.put(R.id.iv_checkbox, 7);
    sViewsWithIds.put(R.id.tv_read_instructions, 8);
    sViewsWithIds.put(R.id.btn_start, 9);
    sViewsWithIds.put(R.id.viewDisable, 10);
  }

  public AchieveInstructionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns an Object array of 11 entries, indexed by the slot
    // numbers set in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AchieveInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 gives one observed slot to each included binding. Arguments follow the
    // base class's parameter order, not slot order, so slot 9 (btn_start) comes before slot 7
    // (iv_checkbox); views of the same type swapped here still compile.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (app.databinding7.TabPagerBinding) bindings[2]
        , (app.databinding6.SummaryItemBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[10]
        );
    setContainedBinding(this.headerLayout);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.contentBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit past the two child flags, and any nonzero value reads as pending. The
        // field starts with all bits set, and the constructor's call replaces that with 0x4.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated too, so a full rebind also redraws both included layouts.
    contentBinding.invalidateAll();
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks which included binding raised the change; any other id yields false and
    // leaves the flags alone.
    switch (localFieldId) {
        case 0 :
            return onChangeMainLayout((app.databinding7.TabPagerBinding) object, fieldId);
        case 1 :
            return onChangeHeaderLayout((app.databinding6.SummaryItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainLayout(app.databinding7.TabPagerBinding MainLayout, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of all properties
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }
  private boolean onChangeHeaderLayout(app.databinding6.SummaryItemBinding HeaderLayout, int fieldId) {
    switch (fieldId) {
      // As with contentBinding, field id 0 means every property changed. Other ids return false and
      // trigger nothing.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so a change that arrives while they bind
        // leaves a fresh bit for hasPendingBindings to see.
        mDirtyFlags = 0;
    }
    // contentBinding binds before headerLayout, after this binding's own flags are cleared.
    executeBindingsOn(contentBinding);
    executeBindingsOn(headerLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentBinding
      flag 1 (0x2L): headerLayout
    flag mapping end*/
}
