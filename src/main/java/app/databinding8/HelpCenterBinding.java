/*
 * Binds a help screen whose ConstraintLayout root holds a single LocaleSafeWebView. mapBindings
 * fills two slots, the root and the web view, and the web view is handed to the WebViewBinding2
 * constructor. After that the dirty flags are the only state: invalidateAll sets them and requests
 * a rebind, and executeBindings clears them without touching the web view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class HelpCenterBinding extends WebViewBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // webview_help_center takes slot 1; the count of 2 passed below covers it and the root in
        // slot 0.
        sViewsWithIds.put(R.id.webview_help_center, 1);
    }

    public HelpCenterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HelpCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared on the line above, then setRootTag records this binding on the
        // root view.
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
