/*
 * Binds a layout with a back icon, a title, step texts, a chapter RecyclerView and an action area
 * with three buttons, all found by id under a root ConstraintLayout. The views go into ten slots
 * and on to the base class. There are no variables, so rebinding only resets mDirtyFlags.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ChapterSelectionBinding3 extends ButtonsBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_step_two, 3);
    sViewsWithIds.put(R.id.tv_choose_one_or_more, 4);
    sViewsWithIds.put(R.id.rv_chapters, 5);
    sViewsWithIds.put(R.id.action_layout, 6);
    sViewsWithIds.put(R.id.btn_back, 7);
    sViewsWithIds.put(R.id.btn_quick_five_min_test, 8);
    sViewsWithIds.put(R.id.btn_continue, 9);
  }

  public ChapterSelectionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 is the root, and slots 1 to 9 are the ids in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ChapterSelectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's parameter order, not slot order. The buttons arrive as
    // slots 7, 9 and 8, which are btn_back, btn_continue and btn_quick_five_min_test, and the
    // three text views as 4, 3, 2. Swapping two views of the same type still compiles, so check
    // against sViewsWithIds when editing.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag marks the root view so the library can find this binding from it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the lone flag bit; it keeps hasPendingBindings true until executeBindings zeroes
        // it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
