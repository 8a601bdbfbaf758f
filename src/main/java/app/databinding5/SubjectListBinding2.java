/*
 * Binds a subject-list layout: three ids map to slots 1 to 3, the views go to SubjectListBase with
 * two of its parameters given null, and one dirty flag tracks pending work. A viewModel variable
 * is accepted but neither stored nor bound.
 */
package app.databinding5;

import android.view.View;

public class SubjectListBinding2 extends SubjectListBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rvSubject, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rvExploreMastery, 3);
    }
    // Pending-binding flags: i() sets them, d() clears them.
    public long mDirtyFlags = -1L;

    public SubjectListBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills four slots: the root and three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SubjectListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls fill SubjectListBase parameters for which this layout has no slot. Slot 3
        // (rvExploreMastery) goes first and slot 2 (rvSubject) third.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , null
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value set here is 2 rather than 1. hasPendingBindings only tests for nonzero, so
            // any set bit counts as pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable achieve.viewmodel.ExploreMasteryViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. A non-null value of another type under that id
        // throws ClassCastException at the cast.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((achieve.viewmodel.ExploreMasteryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
