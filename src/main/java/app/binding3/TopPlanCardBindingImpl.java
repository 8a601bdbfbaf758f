/*
 * Binds the top plan card layout: a top container, a background image, the plan texts shared with
 * PlanCardBindingImpl, and a save-next view. These go to PlanSummaryBinding with null in the two
 * image slots that PlanCardBindingImpl fills. The dirty flag works as in the other bindings here:
 * it is raised and a rebind requested at construction, and cleared by executeBindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TopPlanCardBindingImpl extends PlanSummaryBinding  {

    /**
     * Slots 3 to 10 hold the same ids as in PlanCardBindingImpl. consTopView and imgTopBg take
     * slots 1 and 2, and btnSaveNext takes slot 11.
     */
    public static final SparseIntArray topPlanViewIds;
    static {
        topPlanViewIds = new SparseIntArray();
        topPlanViewIds.put(R.id.consTopView, 1);
        topPlanViewIds.put(R.id.imgTopBg, 2);
        topPlanViewIds.put(R.id.tvTagTitle, 3);
        topPlanViewIds.put(R.id.tvValidity, 4);
        topPlanViewIds.put(R.id.tvPlanName, 5);
        topPlanViewIds.put(R.id.tvPlanDescription, 6);
        topPlanViewIds.put(R.id.tvInrIcon, 7);
        topPlanViewIds.put(R.id.tvPlanPrice, 8);
        topPlanViewIds.put(R.id.tvPackPlan, 9);
        topPlanViewIds.put(R.id.tvBilledAnnually, 10);
        topPlanViewIds.put(R.id.btnSaveNext, 11);
    }

    // Non-zero while a rebind is pending; starts with every flag raised
    public long dirtyFlags = -1;
    public TopPlanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 = eleven mapped ids + the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, topPlanViewIds));
    }

    // Receives the views found by mapBindings, indexed as in the id map above
    private TopPlanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnSaveNext (slot 11) must be a MaterialTextView in the layout. The fourth and fifth
        // arguments are null because this layout maps no ivCardBg or ivPlantag. The text views
        // follow the same order as in PlanCardBindingImpl, so both classes fill those fields from
        // matching ids.
        super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , null
        , null
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding reachable through DataBindingUtil.getBinding(root).
        root.setTag(R.id.dataBinding, this);
        // Raises the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // The rebind writes no values into the card. It only marks the binding clean.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same monitor used by invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Runs after the lock is released, so requesting the rebind never holds this binding's
        // monitor.
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observables, so false is the only result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
