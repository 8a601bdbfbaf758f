/*
 * Concrete binding for a plan summary layout that binds no variables. Its id table, slot order and
 * dirty-flag handling match the plan details binding entry for entry. The public constructor maps
 * 13 slots, the root at 0 and the twelve listed ids at 1 to 12. The private constructor passes
 * twelve of them to the parent, stores itself on the root and marks itself dirty. A rebind pass
 * only clears the single dirty bit.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.chip.ChipGroup;

public class PlanSummaryBinding extends ChipGroupBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the mapped array. A new id needs the next free number
        // and a larger count in the constructor.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvActivePlan, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvPlanName, 5);
        sViewsWithIds.put(R.id.tvPlan, 6);
        sViewsWithIds.put(R.id.tvPlanValidity, 7);
        sViewsWithIds.put(R.id.tvUpgradePlan, 8);
        sViewsWithIds.put(R.id.tvExtendPlan, 9);
        sViewsWithIds.put(R.id.viewSpacer, 10);
        sViewsWithIds.put(R.id.tvExamIncludes, 11);
        sViewsWithIds.put(R.id.chip_group, 12);
    }

    public PlanSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private PlanSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The back icon and logo, slots 1 and 4, are passed as plain View, so the parent receives
        // them without image-specific types.
        super(bindingComponent, root, 0
                , (ChipGroup) bindings[12]
                , (View) bindings[1]
                , (View) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (View) bindings[10]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a single bit, 0x1 here simply means a full rebind is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id and keeps nothing.
        return true;
    }
}
