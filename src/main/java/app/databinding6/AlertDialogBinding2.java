/*
 * Binds the alert dialog layout to the button-pair base. The public constructor walks the view
 * tree once through a static id-to-slot table. The private constructor casts each slot into the
 * base fields, tags the root with this binding and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share the mDirtyFlags word under this object's lock;
 * executeBindings only clears it, so no view values are written.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AlertDialogBinding2 extends BaseButtonPairBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 come from these ids. Slot 0 is not listed here and is cast to the
        // ConstraintLayout below, so the array size passed to mapBindings is 5.
        sViewIdMap.put(R.id.tv_msg2, 1);
        sViewIdMap.put(R.id.btn_setting, 2);
        sViewIdMap.put(R.id.btn_cancel, 3);
        sViewIdMap.put(R.id.iv_alert_msg, 4);
    }

    public AlertDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }

    // The views are mapped once and handed to the base binding
    private AlertDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts at -1 (all bits set) and drops to a single bit here. Any nonzero value
                // makes hasPendingBindings report true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
