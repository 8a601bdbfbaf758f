/*
 * Binds a payment layout with forty-seven mapped views into BasePaymentBinding. The static map
 * assigns indices 1 to 47, and mapBindings fills a 48-slot array with the root at 0. The private
 * constructor casts every slot by position into the base constructor, so no null is passed here.
 * It then tags the root and requests the first rebind. The layout has no variables or observed
 * fields, so the rebind cycle only sets, reads and clears mDirtyFlags.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PaymentBinding extends BasePaymentBinding {

    /**
     * Maps view id to array index. The ids tv_lucky_you_message and tv_see_how make this map two
     * entries longer than CompactPaymentBinding's, so the indices of the same ids differ between
     * the two classes.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.ivBack, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvTitle, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_banner_container, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_lucky_banner, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_lucky_you, 5);
        // This extra id pushes tv_spin_for_discounts to 7 and every later index up by one.
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_lucky_you_message, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_spin_for_discounts, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_coupon_banner, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_coupon, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_coupon_expiry, 10);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_apply_coupon, 11);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_change_coupon, 12);
        sViewsWithIds.put(com.zalnonia.homework.R.id.barrier, 13);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cv_container, 14);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_unlock_maximum, 15);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_unlock_maximum, 16);
        // The second extra id; from rv_plan onward each index is two above its
        // CompactPaymentBinding value.
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_see_how, 17);
        // Example: rv_plan maps to 18, so bindings[18] becomes plansList; in CompactPaymentBinding
        // the same view sits at 16.
        sViewsWithIds.put(com.zalnonia.homework.R.id.rv_plan, 18);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_subscription, 19);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_subscription_value, 20);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_subscription_value_amount, 21);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_zalnonia_discount, 22);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_zalnonia_discount_amount, 23);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_additional_discount, 24);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_additional_discount_amount, 25);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_gst, 26);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_gst_amount, 27);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_total, 28);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_total_amount, 29);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_apply_addition_discount, 30);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_i_have_coupon, 31);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cb_enable_auto_pay, 32);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_enable_auto_pay, 33);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_payment_mode, 34);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_choose_payment_mode, 35);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rb_upi, 36);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_upi_select, 37);
        sViewsWithIds.put(com.zalnonia.homework.R.id.mask_upi_select, 38);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rb_credit_card, 39);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_credit_card_select, 40);
        sViewsWithIds.put(com.zalnonia.homework.R.id.mask_credit_card_select, 41);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cb_terms_and_conditions, 42);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_terms_and_conditions, 43);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_proceed, 44);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_you_pay, 45);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_pay_amount, 46);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_proceed_to_pay, 47);
    }

    /**
     * The count 48 is the highest index, 47, plus one for the root.
     */
    public PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    /**
     * The casts feed BasePaymentBinding's forty-seven parameters in declared order. Example:
     * bindings[6] and bindings[17] fill the luckyMessageText and seeHowText slots that
     * CompactPaymentBinding leaves null.
     */
    private PaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[42]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding under R.id.dataBinding after the root ConstraintLayout's plain tag is
        // cleared.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Last step of construction, so the requested rebind runs on a fully built binding.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock, then asks ViewDataBinding to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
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
     * Declines every field change, since no observable field was registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all a rebind does here.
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
     * Any variable is accepted as set, and its value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
