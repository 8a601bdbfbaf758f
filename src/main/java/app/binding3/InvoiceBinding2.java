/*
 * Binds the default fragment_payment_success layout. mapBindings walks the tree once and places
 * the root and fourteen id-bearing views into a fifteen-slot array, and the private constructor
 * casts slots 1 to 14 into InvoiceBaseBinding's fields. The root then gets this binding as its
 * R.id.dataBinding tag. No variable or observable is bound, so the rebind scheduled by
 * invalidateAll only clears mDirtyFlags.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for the fragment_payment_success layout (layout/fragment_payment_success_0): the layout binds no expression, so it holds its root and
 * the views with ids that its users read.
 */
public class InvoiceBinding2 extends InvoiceBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here and the casts in the private constructor must agree: slot 1 is cast to
        // FrameLayout, 12 and 13 to Button, and 14 to ImageView. A view of another type in one of
        // those slots throws ClassCastException at construction.
        sViewsWithIds.put(R.id.progressLayout, 1);
        sViewsWithIds.put(R.id.successAnimationImage, 2);
        sViewsWithIds.put(R.id.planTitleText, 3);
        sViewsWithIds.put(R.id.planValidityText, 4);
        sViewsWithIds.put(R.id.expiryDateText, 5);
        sViewsWithIds.put(R.id.transactionIdText, 6);
        sViewsWithIds.put(R.id.totalAmountText, 7);
        sViewsWithIds.put(R.id.discountText, 8);
        sViewsWithIds.put(R.id.gstText, 9);
        sViewsWithIds.put(R.id.payableAmountText, 10);
        sViewsWithIds.put(R.id.amountPaidText, 11);
        sViewsWithIds.put(R.id.actionButton, 12);
        sViewsWithIds.put(R.id.secondaryActionButton, 13);
        sViewsWithIds.put(R.id.backButton, 14);
    }


    /**
     * Starts at -1 so hasPendingBindings reports work even before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public InvoiceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private InvoiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.Button) bindings[12], (android.widget.Button) bindings[13], (android.widget.ImageView) bindings[14]);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
