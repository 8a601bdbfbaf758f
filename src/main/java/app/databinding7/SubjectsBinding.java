/*
 * Binds a layout with two RecyclerViews separated by a plain view, with no data bound. The views
 * are mapped once, handed to DualRecyclerBinding, the root is tagged with this binding and a
 * rebind is requested. The rebind clears mDirtyFlags and nothing else.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class SubjectsBinding extends DualRecyclerBinding  {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.recyclerTypes, 1);
        viewIndexes.put(R.id.view, 2);
        viewIndexes.put(R.id.subjectsRecycler, 3);
    }
    
    public long mDirtyFlags = -1L;
    
    public SubjectsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three listed views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private SubjectsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in DualRecyclerBinding's order: the types list from slot 1, the subjects
        // list from slot 3, then the separator from slot 2.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (View) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Stays nonzero until the next executeBindings, so hasPendingBindings reports true
                // until then.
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
    public boolean onFieldChange(int localFtemId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound, only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }
}
