/*
 * Binds an invoice layout with a ConstraintLayout at slot 0 to InvoiceBinding. The public
 * constructor has mapBindings fill a 26-slot array using sViewsWithIds. The private constructor
 * then casts twenty-five slots into the base constructor's argument order, clears the slot-0
 * view's tag, registers itself on the root and calls invalidateAll. After that the object keeps
 * only dirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it, all under the object's own lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.card.MaterialCardView;

public class InvoiceBindingImpl extends InvoiceBinding   {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 25 follow the order of this list, not the base constructor's order; the
        // private constructor reorders them by position.
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(R.id.cv_invoice, 2);
        sViewsWithIds.put(R.id.iv_payment_successful, 3);
        sViewsWithIds.put(R.id.tv_payment_successful, 4);
        sViewsWithIds.put(R.id.tv_total_amount, 5);
        sViewsWithIds.put(R.id.tv_transaction_id, 6);
        sViewsWithIds.put(R.id.tv_gst_number, 7);
        sViewsWithIds.put(R.id.line_1, 8);
        sViewsWithIds.put(R.id.cv_plan, 9);
        sViewsWithIds.put(R.id.tv_plan_name, 10);
        sViewsWithIds.put(R.id.tv_your_plan_validity, 11);
        sViewsWithIds.put(R.id.tv_plan_expiry, 12);
        sViewsWithIds.put(R.id.line_2, 13);
        sViewsWithIds.put(R.id.tv_pre_tax_total, 14);
        sViewsWithIds.put(R.id.tv_pre_tax_total_amount, 15);
        sViewsWithIds.put(R.id.tv_coupon_discount, 16);
        sViewsWithIds.put(R.id.tv_coupon_discount_amount, 17);
        sViewsWithIds.put(R.id.tv_gst, 18);
        sViewsWithIds.put(R.id.tv_gst_amount, 19);
        sViewsWithIds.put(R.id.line_3, 20);
        sViewsWithIds.put(R.id.tv_final_amount, 21);
        sViewsWithIds.put(R.id.tv_final_amount_price, 22);
        sViewsWithIds.put(R.id.tv_continue_your_journey, 23);
        sViewsWithIds.put(R.id.tv_download_invoice, 24);
        sViewsWithIds.put(R.id.tv_how_to_make_most, 25);
    }
    public long dirtyFlags = -1L;

    public InvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is slot 0 plus the 25 mapped indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private InvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot whose id fits that argument: for example, downloadInvoiceText
        // receives slot 24 (tv_download_invoice) and planNameText receives slot 10 (tv_plan_name).
        // A view whose type does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2], (MaterialCardView) bindings[9],
                (AppCompatImageView) bindings[3], (View) bindings[8], (View) bindings[13], (View) bindings[20],
                (TextView) bindings[23], (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[24], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[18],
                (TextView) bindings[19], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[25],
                (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }

    /**
     * Accepts every variable id by returning true and stores nothing; this class declares no
     * variables to hold.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
