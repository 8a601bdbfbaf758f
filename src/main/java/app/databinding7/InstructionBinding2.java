/*
 * Binds an instruction screen whose layout includes a nested language-spinner layout, and maps its
 * views into the fields of ActivityLayoutBinding. The static tables tell mapBindings where each
 * view goes in a 10-slot array: the view at index 0, the included binding at index 1, and the
 * views with ids at indexes 2 to 9. No expressions of its own are bound. The only observed field
 * is the included binding, so the dirty flags record whether it changed or a full rebind was
 * requested. Rebinds and pending checks are passed on to it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class InstructionBinding2 extends ActivityLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray viewIndexes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits inside the view at index 0, and its binding is stored at index 1, built
    // from the layout_spinner_language resource.
    sIncludes.setIncludes(0, 
      new String[] {"layout_spinner_language"},
      new int[] {1},
      new int[] {R.layout.layout_spinner_language});
    viewIndexes = new SparseIntArray();
    // These indexes must match the casts in the constructor; for example, slot 9 is cast to
    // AppCompatButton and passed as the first view argument.
    viewIndexes.put(R.id.cl_instruction_layout, 2);
    viewIndexes.put(R.id.tv_instructions, 3);
    viewIndexes.put(R.id.tv_view_in, 4);
    viewIndexes.put(R.id.ll_dropdown_layout, 5);
    viewIndexes.put(R.id.textviewLanguage, 6);
    viewIndexes.put(R.id.tv_read_instruction, 7);
    viewIndexes.put(R.id.fragment_test_instruction_webview, 8);
    viewIndexes.put(R.id.btn_next, 9);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it: 0x1 means the
   * included binding changed, and 0x2 means a full rebind was requested.
   */
  public long mDirtyFlags = -1L;

  public InstructionBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewIndexes));
  }

  private InstructionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares a single observed local field, the included binding, which onFieldChange
    // handles as local field 0.
    super(bindingComponent, root, 1,
        (androidx.appcompat.widget.AppCompatButton) bindings[9],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (CardRecyclerBinding) bindings[1],
        (android.webkit.WebView) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (android.widget.TextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    this.headerLayout.setTag(null);
    // Registers the included binding as contained by this one; the null check skips this if slot 1
    // held nothing.
    ViewDataBinding binding = this.recyclerContainer;
    if (binding != null) {
        setContainedBinding(binding);
    }
    // Stores this binding on the root under the dataBinding id so it can be looked up from the
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so one full rebind refreshes both layouts.
    recyclerContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (recyclerContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeRecyclerContainer((CardRecyclerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerContainer(CardRecyclerBinding RecyclerContainer, int fieldId) {
    switch (fieldId) {
      // any change of the included layout marks it dirty
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Because nothing of its own is bound, a pass only clears the flags and then runs the included
    // binding's pending bindings.
    executeBindingsOn(recyclerContainer);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
