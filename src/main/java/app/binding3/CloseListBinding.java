/*
 * Maps the one view with an id, closeIv, into slot 1 and hands it to CloseListBaseBinding, which
 * keeps it as closeIv; with no variables in the layout, rebinding just clears the dirty flag.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for the fragment_zalnonia_info_dialog layout (layout/fragment_zalnonia_info_dialog_0): the layout binds no expression, so it holds its root and
 * the views with ids that its users read.
 */
public class CloseListBinding extends CloseListBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is what the private constructor reads as the close icon; the array of 2 leaves
        // slot 0 for the root.
        sViewsWithIds.put(R.id.closeIv, 1);
    }


    public long mDirtyFlags = -1L;

    public CloseListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CloseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) returns it
        // instead of mapping the views again.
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

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps the flag consistent with invalidateAll, which sets it
        // under the same lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
