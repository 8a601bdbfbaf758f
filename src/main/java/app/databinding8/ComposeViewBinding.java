/*
 * Binds a layout whose only mapped view is a ComposeView, which is also its root. mapBindings
 * fills a one-slot array with no id map, and the private constructor casts slot 0 into the base
 * field. The dirty flags then track only whether a rebind is pending, and executeBindings clears
 * them without touching the view.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ComposeViewBinding extends ComposeViewBindingBase  {

    public ComposeViewBinding(DataBindingComponent bindingComponent, View root) {
        // Size 1 with null includes and a null id map works because the root is found by its
        // layout tag alone; any id-mapped view added later needs a map and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ComposeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Pending-rebind flags, checked by {@link #hasPendingBindings()} and
     * cleared by {@link #executeBindings()}.
     */
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
