/*
 * Binds a plan card layout: background and tag images plus the tag, validity, name, description,
 * currency, price, pack and billing texts. It passes these to PlanSummaryBinding with null in the
 * three leading slots, which TopPlanCardBindingImpl fills for its own layout. A lock-guarded dirty
 * flag is raised at construction and cleared by executeBindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PlanCardBindingImpl extends PlanSummaryBinding  {

    /**
     * Ten ids in slots 1 to 10. Slots 3 to 10 use the same ids as TopPlanCardBindingImpl, but
     * slots 1 and 2 here are ivCardBg and ivPlantag.
     */
    public static final SparseIntArray planCardViewIds;
    static {
        planCardViewIds = new SparseIntArray();
        planCardViewIds.put(R.id.ivCardBg, 1);
        planCardViewIds.put(R.id.ivPlantag, 2);
        planCardViewIds.put(R.id.tvTagTitle, 3);
        planCardViewIds.put(R.id.tvValidity, 4);
        planCardViewIds.put(R.id.tvPlanName, 5);
        planCardViewIds.put(R.id.tvPlanDescription, 6);
        planCardViewIds.put(R.id.tvInrIcon, 7);
        planCardViewIds.put(R.id.tvPlanPrice, 8);
        planCardViewIds.put(R.id.tvPackPlan, 9);
        planCardViewIds.put(R.id.tvBilledAnnually, 10);
    }

    // Non-zero while a rebind is pending; starts with every flag raised
    public long dirtyFlags = -1;
    public PlanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 = ten mapped ids + the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, planCardViewIds));
    }

    // Receives the views found by mapBindings, indexed as in the id map above
    private PlanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first three arguments are null because this layout maps no views for them. The
        // fourth and fifth take the two AppCompatImageViews, which TopPlanCardBindingImpl leaves
        // null. The text views follow in the same order in both classes: slot 10, 7, 9, 6, 5, 8,
        // 3, 4.
        super(bindingComponent, root, 0
        , null
        , null
        , null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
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
        // Registers the binding on the root view for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Raises the flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // No values are pushed into the views, so the rebind only lowers the flag.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means pending, so the initial -1 counts as pending too.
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
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
