/*
 * Binds a paper-reading layout of three titled lists plus a critical-time text and hands them to
 * ThreeListsBinding. The lists are subject-wise time, paper reading and paper attempts, each a
 * TextView paired with a RecyclerView. No expressions are bound: invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings only clears the mark.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class PaperReadingBinding extends ThreeListsBinding {

    public static final SparseIntArray idMap;

    public PaperReadingBinding (DataBindingComponent bindingComponent, View view) {
        // There are eight slots: the root at 0 and the seven ids in idMap at 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idMap));
    }

    // Views are mapped once and handed to the superclass.
    private PaperReadingBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is critical_time_TV (3), then paper_attempts_RV (7) and its title
        // (6), then paper_RV (5) and paper_reading_TV (4), then subjects_RV (2) and
        // subjectwise_time_TV (1). Changing a number in idMap means changing the matching index
        // here.
        super(bindingComponent, view, 0, (TextView) bindings[3],
                (RecyclerView) bindings[7],
                (TextView) bindings[6],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        SparseIntArray sa = new SparseIntArray();
        sa.put(R.id.subjectwise_time_TV, 1);
        sa.put(R.id.subjects_RV, 2);
        sa.put(R.id.critical_time_TV, 3);
        sa.put(R.id.paper_reading_TV, 4);
        sa.put(R.id.paper_RV, 5);
        sa.put(R.id.paper_attempts_TV, 6);
        sa.put(R.id.paper_attempts_RV, 7);
        idMap = sa;
    }
    /**
     * The constructor's invalidateAll overwrites this with 1. Any nonzero value makes
     * hasPendingBindings return true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
