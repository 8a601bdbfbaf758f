/*
 * Binds a layout holding a progress bar, a divider and two recycler views, and exposes them
 * through the base class fields. The public constructor has mapBindings fill a five-slot array:
 * slot 0 is the root and slots 1 to 4 come from viewIdMap. The private constructor passes these
 * views to the base and marks the binding dirty. invalidateAll, executeBindings and
 * hasPendingBindings share dirtyFlags under this object's lock, and a rebind only clears the
 * flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.application.PersistenceViewModel;

import com.zalnonia.homework.R;

public class LinkedProfileBindingC extends LinkedProfileBindingBase {

    /**
     * Maps each view id to its slot in the bindings array, so changing a slot here means changing
     * the matching cast in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.rvLinkedProfile, 2);
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.rvMore, 4);
    }

    public long dirtyFlags = -1L;

    public LinkedProfileBindingC(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private LinkedProfileBindingC(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are read by slot. For example, R.id.rvLinkedProfile maps to 2, so
        // bindings[2] becomes the rvLinkedProfile argument.
        super(bindingComponent, root, 0, (View) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[4]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PersistenceViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((PersistenceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
