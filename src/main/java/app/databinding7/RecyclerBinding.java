/*
 * Hands a single recycler, found in slot 1 by its rv_jar id, to RecyclerListBinding. Slot 0 holds
 * the ConstraintLayout whose tag the constructor clears. No values are bound: invalidateAll sets
 * one dirty bit and schedules a rebind, and executeBindings just clears the bit, so
 * hasPendingBindings is true only between the two calls.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class RecyclerBinding extends RecyclerListBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv_jar, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the ConstraintLayout and 1 holds the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, for
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
            invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0 and replaces the initial -1.
                this.dirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id reports true, and the value is not kept.
        return true;
    }
}
