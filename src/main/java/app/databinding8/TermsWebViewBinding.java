/*
 * Binds a terms screen's web view to WebViewBinding. mapBindings fills two slots, the root layout
 * and the web view. The binding observes nothing, so mDirtyFlags holds only the full-rebind bit
 * 0x1, which executeBindings clears.
 */
package app.databinding8;

import android.view.View;

public class TermsWebViewBinding extends WebViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.zalnonia.homework.R.id.webview_tnc, 1);
    }

    public TermsWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the web view at 1, found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TermsWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // 0 observed fields, so onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
                , (com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no field bits in use, the full-rebind flag takes the lowest bit, 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Clearing is all that binding does here, which leaves hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
