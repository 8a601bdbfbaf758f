/*
 * Binds the scatter chart layout, with no variables and no observed fields. The public constructor
 * maps twelve slots through viewsWithIds, and the private one passes the frames and titles to
 * ScatterChartBaseBinding, tags the root and calls invalidateAll. The only dirty state is a single
 * bit that executeBindings clears, because there is nothing to write into the views.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ScatterChartBinding extends ScatterChartBaseBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout; slots 1 to 11 come from these ids.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.firstLooklabel, 1);
        viewsWithIds.put(R.id.scatterChart, 2);
        viewsWithIds.put(R.id.y_title, 3);
        viewsWithIds.put(R.id.y_labels, 4);
        viewsWithIds.put(R.id.y_axis, 5);
        viewsWithIds.put(R.id.x_axis, 6);
        viewsWithIds.put(R.id.plotAreaLine, 7);
        viewsWithIds.put(R.id.plotArea, 8);
        viewsWithIds.put(R.id.x_labels, 9);
        viewsWithIds.put(R.id.firstLookTime, 10);
        viewsWithIds.put(R.id.x_title, 11);
    }

    public long mDirtyFlags = -1L;


    public ScatterChartBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus eleven ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private ScatterChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 10, the firstLookTime frame, and the last is slot 3, the y title.
        super(bindingComponent, root, 0, (FrameLayout) bindings[10], (FrameLayout) bindings[1], (FrameLayout) bindings[8], (FrameLayout) bindings[7], (RelativeLayout) bindings[2], (FrameLayout) bindings[6], (FrameLayout) bindings[9], (TextView) bindings[11], (FrameLayout) bindings[5], (FrameLayout) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass is only this reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus non-zero is ever tested, so the value 0x2 has no other effect.
            mDirtyFlags = 0x2L;
        }
        // rebind binding variables
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }
}
