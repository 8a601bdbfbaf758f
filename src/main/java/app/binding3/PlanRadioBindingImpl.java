/*
 * Binds one selectable plan row: a radio button with name, tag, price, duration and discount
 * texts. The id map fills a seven-slot array, and the private constructor passes each view to
 * PlanRadioBinding. The pending-rebind state is a single flag guarded by the instance lock.
 * invalidateAll raises it and requests a rebind, and executeBindings clears it without setting any
 * view value.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PlanRadioBindingImpl extends PlanRadioBinding  {

    /**
     * Slots 1 to 6 follow the row layout. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray planRadioViewIds;
    static {
        planRadioViewIds = new SparseIntArray();
        planRadioViewIds.put(R.id.rb_plan, 1);
        planRadioViewIds.put(R.id.tv_plan_name, 2);
        planRadioViewIds.put(R.id.tv_tag, 3);
        planRadioViewIds.put(R.id.tv_plan_price, 4);
        planRadioViewIds.put(R.id.tv_plan_duration, 5);
        planRadioViewIds.put(R.id.tv_discount_description, 6);
    }

    // Non-zero while a rebind is pending; starts with every flag raised
    public long dirtyFlags = -1;
    public PlanRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 = six mapped ids + the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, planRadioViewIds));
    }

    // Receives the views found by mapBindings, indexed as in the id map above
    private PlanRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 6 (discount) is the second argument and slot 3 (tag) the last. slot 1 must be a
        // RadioButton, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // Only clears the pending flag. Nothing is written to the row's views.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized like the writes, so the flag value is current.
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
        // There are no watched fields, because the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
