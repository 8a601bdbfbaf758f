/*
 * Holds a layout whose root ConstraintLayout contains one RecyclerView, which is handed to
 * RecyclerBaseBinding. There are no data variables. Construction maps the root and the list into a
 * two-slot array and schedules a pass. The pass only clears mDirtyFlags, so hasPendingBindings
 * turns false after it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class QuestionPaperBinding extends RecyclerBaseBinding {

    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        // Slot 0 is the root ConstraintLayout, so the list takes slot 1 and the array size is 2.
        indexByViewId.put(R.id.rv_question_paper, 1);
    }
    public long mDirtyFlags = -1L;

    public QuestionPaperBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                (ViewDataBinding.IncludedLayouts)null, indexByViewId));
    }

    // Receives the views mapped once by the public constructor.
    private QuestionPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding pending until the next pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }
}
