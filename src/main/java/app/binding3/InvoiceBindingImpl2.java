/*
 * Binds the invoice layout: 25 ids for a heading, payment status, plan card, price breakdown,
 * divider lines and follow-up texts. The id map fills a 26-slot array through mapBindings. The
 * private constructor hands every mapped view to InvoiceBinding in the order its constructor
 * expects. A dirty flag under the instance lock tracks pending rebinds: invalidateAll raises it
 * and requests a rebind, and executeBindings clears it without writing to any view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class InvoiceBindingImpl2 extends InvoiceBinding  {

    /**
     * Slots follow the layout from top to bottom, starting at 1. Slot 0 is taken by the root
     * ConstraintLayout.
     */
    public static final SparseIntArray invoiceViewIds;
    static {
        invoiceViewIds = new SparseIntArray();
        invoiceViewIds.put(R.id.tv_heading, 1);
        invoiceViewIds.put(R.id.cv_invoice, 2);
        invoiceViewIds.put(R.id.iv_payment_successful, 3);
        invoiceViewIds.put(R.id.tv_payment_successful, 4);
        invoiceViewIds.put(R.id.tv_total_amount, 5);
        invoiceViewIds.put(R.id.tv_transaction_id, 6);
        invoiceViewIds.put(R.id.tv_gst_number, 7);
        invoiceViewIds.put(R.id.line_1, 8);
        invoiceViewIds.put(R.id.cv_plan, 9);
        invoiceViewIds.put(R.id.tv_plan_name, 10);
        invoiceViewIds.put(R.id.tv_your_plan_validity, 11);
        invoiceViewIds.put(R.id.tv_plan_expiry, 12);
        invoiceViewIds.put(R.id.line_2, 13);
        invoiceViewIds.put(R.id.tv_pre_tax_total, 14);
        invoiceViewIds.put(R.id.tv_pre_tax_total_amount, 15);
        invoiceViewIds.put(R.id.tv_coupon_discount, 16);
        invoiceViewIds.put(R.id.tv_coupon_discount_amount, 17);
        invoiceViewIds.put(R.id.tv_gst, 18);
        invoiceViewIds.put(R.id.tv_gst_amount, 19);
        invoiceViewIds.put(R.id.line_3, 20);
        invoiceViewIds.put(R.id.tv_final_amount, 21);
        invoiceViewIds.put(R.id.tv_final_amount_price, 22);
        invoiceViewIds.put(R.id.tv_continue_your_journey, 23);
        invoiceViewIds.put(R.id.tv_download_invoice, 24);
        invoiceViewIds.put(R.id.tv_how_to_make_most, 25);
    }

    // Non-zero while a rebind is pending; starts with every flag raised
    public long dirtyFlags = -1;
    public InvoiceBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 = 25 mapped ids + 1 root slot. Adding an id at slot 26 would need 27 here, or it
        // would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, invoiceViewIds));
    }

    // Receives the views found by mapBindings, indexed as in the id map above
    private InvoiceBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in alphabetical order of the ids (cv_invoice, cv_plan,
        // iv_payment_successful, line_1 ...), not in slot order. For example, tv_heading sits at
        // slot 1 but is the sixteenth argument. line_1, line_2 and line_3 are cast only to View,
        // while the two cards must be MaterialCardView and slot 3 an AppCompatImageView, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Raises the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // The only work a rebind does here is to clear the flag.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the starting -1, counts as pending.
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
        // Requests the rebind after the lock is released.
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there are no fields to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
