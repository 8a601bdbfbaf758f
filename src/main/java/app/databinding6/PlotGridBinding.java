/*
 * Binds the plot grid layout. A single mapBindings pass fills 19 slots: 18 from sViewIdMap plus
 * slot 0, which is cast to a ConstraintLayout. The private constructor casts the slots in the base
 * constructor's order, clears that layout's tag, registers itself on the root view and
 * invalidates. Dirty tracking lives in mDirtyFlags under this object's lock; executeBindings only
 * zeroes it.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PlotGridBinding extends PlotBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers follow a different sequence than the base constructor's parameters. Adding
        // a view therefore means updating this table, the count of 19 and the cast list together.
        sViewIdMap.put(R.id.y_title_high, 1);
        sViewIdMap.put(R.id.view, 2);
        sViewIdMap.put(R.id.y_title, 3);
        sViewIdMap.put(R.id.y_title_low, 4);
        sViewIdMap.put(R.id.plotArea1, 5);
        sViewIdMap.put(R.id.plotArea2, 6);
        sViewIdMap.put(R.id.plotArea5, 7);
        sViewIdMap.put(R.id.plot_divider_vertical, 8);
        sViewIdMap.put(R.id.plot_divider_horizontal, 9);
        sViewIdMap.put(R.id.plotArea3, 10);
        sViewIdMap.put(R.id.plotArea6, 11);
        sViewIdMap.put(R.id.plotArea4, 12);
        sViewIdMap.put(R.id.x_title_low, 13);
        sViewIdMap.put(R.id.x_title, 14);
        sViewIdMap.put(R.id.x_title_high, 15);
        sViewIdMap.put(R.id.subjectList, 16);
        sViewIdMap.put(R.id.gridView, 17);
        sViewIdMap.put(R.id.ploatArea, 18);
    }

    public PlotGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIdMap));
    }

    // The views are mapped once and handed to the base binding
    private PlotGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot. For example, plotArea1 to plotArea6 come from slots 5,
        // 6, 10, 12, 7 and 11, and the horizontal guideline from slot 9 comes before the vertical
        // one from slot 8.
        super(bindingComponent, root, 0
                , (android.widget.GridView) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2 where the other bindings here use 0x1.
                // hasPendingBindings only tests for nonzero, so either value marks a rebind as
                // pending.
                mDirtyFlags = 0x2L;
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
            // Clearing all bits here is what makes hasPendingBindings return false afterwards; no
            // view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
