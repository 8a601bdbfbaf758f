/*
 * Binds a payment history row: mapBindings finds the root ConstraintLayout and six id-mapped
 * views, and the constructor passes them to AbstractPaymentDetailsBinding in that type's parameter
 * order, so callers can set the row's text views directly. No values are bound here;
 * executeBindings only clears the dirty flag that invalidateAll set to 1.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class PaymentHistoryBinding extends AbstractPaymentDetailsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvPlanName, 1);
        sViewsWithIds.put(R.id.tvValidity, 2);
        sViewsWithIds.put(R.id.tvPaymentDate, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tvPaymentStatus, 5);
        sViewsWithIds.put(R.id.ivPdf, 6);
    }

    public PaymentHistoryBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private PaymentHistoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to fit the base signature: root 0, image 6, then amount 4, date 3,
        // status 5, plan name 1 and validity 2.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules a rebind, so hasPendingBindings stays true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so no variable is ever reported as rejected.
        return true;
    }
}
