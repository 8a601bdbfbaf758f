/*
 * Binds an alert-message layout that has no bound variables. The public constructor has
 * mapBindings collect the root and four id-tagged views into a five-slot array, and the private
 * constructor hands them to AlertDialogBinding3 in that class's parameter order. The dirty flag
 * only tracks whether the rebind scheduled by invalidateAll has run, and executeBindings clears
 * it.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class AlertMessageBinding extends AlertDialogBinding3 {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg2, 1);
        sViewsWithIds.put(R.id.btn_continue_learning, 2);
        sViewsWithIds.put(R.id.btn_quit, 3);
        sViewsWithIds.put(R.id.iv_alert_msg, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public AlertMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AlertMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: slot 2 goes to primaryButton, 3
        // to secondaryButton, 4 to alertIcon and 1 to logoutDescriptionView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
