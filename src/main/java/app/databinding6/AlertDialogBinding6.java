/*
 * Binds a dialog layout holding a message text, an icon and two buttons to the fields of
 * TwoButtonBinding, and has no variables to push into them. The static id map gives each view a
 * slot in the array that mapBindings fills. The private constructor then hands those slots to the
 * superclass in its own argument order, and executeBindings only clears the dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

@SuppressWarnings("unchecked")
public class AlertDialogBinding6 extends TwoButtonBinding {

    /**
     * Maps each child view id to its array slot; slot 0 is kept for the root view, which is not
     * listed here.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;

    static  {
        sViewIdMap = new SparseIntArray();

        sViewIdMap.put(
                R.id.tv_msg2,
                1);
        sViewIdMap.put(
                R.id.btn_yes_submit,
                2);
        sViewIdMap.put(
                R.id.btn_cancel,
                3);
        sViewIdMap.put(
                R.id.iv_alert_msg,
                4);
    }
    // variables
    public long mDirtyFlags = -1L;

    public AlertDialogBinding6(@Nullable DataBindingComponent fig, @NonNull View view) {
        // The array size 5 is the root slot plus the four mapped ids.
        this(fig, view, mapBindings(fig, view, 5, null, sViewIdMap));
    }

    private AlertDialogBinding6(DataBindingComponent fig, View view, Object[] bindings) {
        super(fig, view, 0
                ,(AppCompatButton) bindings[3]
                ,(AppCompatButton) bindings[2]
                ,(ConstraintLayout) bindings[0]
                ,(ImageView) bindings[4]
                ,(TextView) bindings[1]
        );

        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty at once, so hasPendingBindings stays true until the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _object, int _fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
