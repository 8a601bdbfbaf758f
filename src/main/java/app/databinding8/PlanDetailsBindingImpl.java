/*
 * Binds the plan details layout, which has no variables and no included layouts. Twelve id-tagged
 * views plus the root are mapped into a thirteen-slot array and passed to ChipGroupBaseBinding in
 * the order its constructor expects. A single dirty bit, 0x1, is set by invalidateAll and cleared
 * by executeBindings, which has nothing else to evaluate. hasPendingBindings therefore only
 * reports whether a rebind has been requested and has not yet run.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class PlanDetailsBindingImpl extends ChipGroupBaseBinding {

    /**
     * Gives the slot number for each view id. For example, R.id.chip_group is slot 12, and the
     * constructor passes that slot first.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) and is replaced with 0x1 by invalidateAll at the end of
     * construction.
     */
    public long mDirtyFlags = -1L;

    static {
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

    public PlanDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve ids. The null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The casts index the slots; for example,
        // bindings[1] (ivBack) and bindings[4] (ivLogo) are taken only as plain View.
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.ChipGroup) bindings[12]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[10]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses; any nonzero value reads as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
