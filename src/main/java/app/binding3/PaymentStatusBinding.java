/*
 * Binds the default fragment_payment layout: mapBindings places the root and five id-bearing views
 * in a six-slot array, and slots 1 to 5 go to PaymentStatusBaseBinding in table order. The root is
 * then tagged with this binding. The layout binds nothing, so mDirtyFlags is the only state, and
 * executeBindings just resets it under the instance lock.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for the fragment_payment layout (layout/fragment_payment_0): the layout binds no expression, so it holds its root and
 * the views with ids that its users read.
 */
public class PaymentStatusBinding extends PaymentStatusBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The loading container takes slot 1 and the status container slot 2. Both are cast to
        // ConstraintLayout, so swapping these two ids would raise no error at run time.
        sViewsWithIds.put(R.id.cyPaymentLoadingContainer, 1);
        sViewsWithIds.put(R.id.cyPaymentStatusContainer, 2);
        sViewsWithIds.put(R.id.ivStatusAnimation, 3);
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.statusDescriptionText, 5);
    }


    public long mDirtyFlags = -1L;

    public PaymentStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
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

    /**
     * Returns true for every id without storing the value, so setting a variable has no effect on
     * the screen.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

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
