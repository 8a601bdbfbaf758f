/*
 * Concrete binding for a plan-details screen that binds no variables and only finds its views. The
 * public constructor fills a 13-slot array from the id table, with slot 0 as the root layout. The
 * private constructor hands twelve slots to the parent in its parameter order, then stores itself
 * on the root and marks itself dirty. Its single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which binds nothing.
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

public class PlanDetailsBinding extends ChipGroupBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 12, one above the root's slot 0. The size 13 given to mapBindings
        // must grow with this table.
        sViewsWithIds = new SparseIntArray();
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

    public PlanDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private PlanDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: the chip group at slot 12 comes first and the
        // spacer at slot 10 last.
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
        // The binding is stored on the root under the dataBinding key so code holding only the
        // view can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, replacing the all-ones initial value, so hasPendingBindings
            // reports true until the first pass.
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
        // Accepts any id and reports true while storing nothing.
        return true;
    }
}
