/*
 * Resolves the views of a subject-selection screen into the fields of ListFooterBinding and binds
 * no expressions. The static table gives eight views with ids the indexes 1 to 8, and mapBindings
 * fills a nine-slot array with the root at 0. The constructor casts each slot in the order the
 * parent constructor expects. The dirty flags only record whether the first bind or a requested
 * full rebind is still pending.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SubjectSelectionBinding2 extends ListFooterBinding {

  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * Bit 0x1 is the only flag: invalidateAll sets it and executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.iv_back, 1);
    viewIndexes.put(R.id.tv_title, 2);
    viewIndexes.put(R.id.iv_select_test, 3);
    viewIndexes.put(R.id.tv_generate_text, 4);
    viewIndexes.put(R.id.tv_step_one, 5);
    viewIndexes.put(R.id.tv_choose_one_or_more, 6);
    viewIndexes.put(R.id.rv_subjects, 7);
    viewIndexes.put(R.id.btn_continue, 8);
  }

  public SubjectSelectionBinding2(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 plus indexes 1 to 8 from viewIndexes; the count must grow if the
    // table does.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexes));
  }

  private SubjectSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatButton) bindings[8],
        (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
