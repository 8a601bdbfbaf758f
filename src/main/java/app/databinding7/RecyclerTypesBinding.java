/*
 * Maps a layout with two recyclers and a plain view for TwoListsBinding, with no bound values.
 * mapBindings fills four slots, and the constructor passes them as recycler 1, recycler 3 and view
 * 2. It then clears the tag of the ConstraintLayout in slot 0, registers this binding on the root
 * view and queues one rebind, which executeBindings only clears.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class RecyclerTypesBinding extends TwoListsBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // The slot numbers must match the casts in the constructor: slots 1 and 3 are cast to
        // RecyclerView and slot 2 to View.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerTypes, 1);
        VIEW_IDS.put(R.id.view, 2);
        VIEW_IDS.put(R.id.subjectsRecycler, 3);
    }

    public long dirtyFlags = -1L;

    public RecyclerTypesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3; slot 0 is not listed in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private RecyclerTypesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[3]
                , (View) bindings[2]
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
        // Every id reports success, and nothing is stored.
        return true;
    }
}
