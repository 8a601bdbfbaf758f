/*
 * Binds a payment layout with forty-five mapped views. The static map gives each view id an array
 * index, and mapBindings walks the inflated tree into a 46-slot array. The private constructor
 * then casts each slot by position into BasePaymentBinding's constructor, tags the root with this
 * binding and marks it dirty. The layout has no variables or observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear mDirtyFlags and never write to a
 * view. This map has no lucky-message or see-how ids, so those two constructor slots receive null.
 */
package app.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class CompactPaymentBinding extends BasePaymentBinding {

    /**
     * Maps view id to array index and is filled once in the static block. Indices run from 1 to 45
     * with no gaps, leaving 0 for the root, which is why mapBindings is asked for 46 slots. Adding
     * a view needs a new index here, a larger count and a new cast in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.ivBack, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvTitle, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_banner_container, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_lucky_banner, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_lucky_you, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_spin_for_discounts, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_coupon_banner, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_coupon, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_coupon_expiry, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_apply_coupon, 10);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_change_coupon, 11);
        sViewsWithIds.put(com.zalnonia.homework.R.id.barrier, 12);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cv_container, 13);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_unlock_maximum, 14);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_unlock_maximum, 15);
        // Example: rv_plan maps to 16, so mapBindings stores the RecyclerView at bindings[16], and
        // the constructor passes it in the plansList slot.
        sViewsWithIds.put(com.zalnonia.homework.R.id.rv_plan, 16);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_subscription, 17);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_subscription_value, 18);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_subscription_value_amount, 19);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_zalnonia_discount, 20);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_zalnonia_discount_amount, 21);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_additional_discount, 22);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_additional_discount_amount, 23);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_gst, 24);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_gst_amount, 25);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_total, 26);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_total_amount, 27);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_apply_addition_discount, 28);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_i_have_coupon, 29);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cb_enable_auto_pay, 30);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_enable_auto_pay, 31);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_payment_mode, 32);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_choose_payment_mode, 33);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rb_upi, 34);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_upi_select, 35);
        sViewsWithIds.put(com.zalnonia.homework.R.id.mask_upi_select, 36);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rb_credit_card, 37);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_credit_card_select, 38);
        sViewsWithIds.put(com.zalnonia.homework.R.id.mask_credit_card_select, 39);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cb_terms_and_conditions, 40);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_terms_and_conditions, 41);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_proceed, 42);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_you_pay, 43);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_pay_amount, 44);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_proceed_to_pay, 45);
    }

    /**
     * The array is built before any field of this class exists. The count 46 must be larger than
     * the highest index in sViewsWithIds, or that view gets no slot.
     */
    public CompactPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class in the layout, or construction fails with
     * ClassCastException. Slot order must follow BasePaymentBinding's parameters. Example:
     * bindings[12], the barrier id, goes first; bindings[30] and bindings[40], the auto-pay and
     * terms boxes, go second and third.
     */
    private CompactPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can decline everything.
        super(bindingComponent, root, 0
            , (Barrier) bindings[12]
            , (android.widget.CheckBox) bindings[30]
            , (CheckBox) bindings[40]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[36]
            , (RadioButton) bindings[37]
            , (RadioButton) bindings[34]
            , (RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , null
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root ConstraintLayout's plain tag is cleared first. Then this binding is stored
        // under the R.id.dataBinding key, where DataBindingUtil.getBinding(root) looks for it.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Runs last, after every field is set, so the first scheduled rebind sees a complete
        // object. It replaces the all-ones initial mDirtyFlags, which the field initializer sets
        // after super returns, with 1.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then calls requestRebind outside it so ViewDataBinding can
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flags; mapBindings was given no
     * includes, so there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no observed fields there is nothing to react to, so every change report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags to 0. The layout has no expressions, so no view is written, and
     * hasPendingBindings then returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variableId and discards the value, so a caller checking the result sees
     * success even though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
