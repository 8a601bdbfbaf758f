/*
 * Binds a chart layout made of a root ConstraintLayout, a plain view and a RecyclerView, passing
 * the mapped views to RecyclerContainerBinding. The layout has no expressions, so the only state
 * is a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class ChartBinding extends RecyclerContainerBinding {

    public static final SparseIntArray idMap;

    public ChartBinding (DataBindingComponent bindingComponent, View view) {
        // There are three slots: the root at 0, view at 1 and rv_chart at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idMap));
    }

    // Views are mapped once and handed to the superclass.
    private ChartBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the superclass takes the RecyclerView first.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2],
                (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        SparseIntArray sa = new SparseIntArray();
        sa.put(R.id.view, 1);
        sa.put(R.id.rv_chart, 2);
        idMap = sa;
    }
    /**
     * The constructor's invalidateAll resets this to 1, and hasPendingBindings reports true until
     * executeBindings sets it to 0.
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
