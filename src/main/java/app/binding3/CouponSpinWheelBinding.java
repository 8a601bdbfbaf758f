/*
 * Maps the sw600dp-land layout the same way CouponSpinWheelAltBinding does: a one-slot mapBindings
 * call with no id table, the root tag cleared, and the binding stored under R.id.dataBinding
 * before a rebind is requested. mDirtyFlags is the only state, and executeBindings merely zeroes
 * it.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/** The layout-sw600dp-land/fragment_apply_coupon_0 variant of the fragment_apply_coupon layout, bound as the layout's other variant CouponSpinWheelAltBinding binds it. */
public class CouponSpinWheelBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public CouponSpinWheelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CouponSpinWheelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable is registered (the super call passes 0 local fields), so there is no change to
     * react to, and returning false schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
