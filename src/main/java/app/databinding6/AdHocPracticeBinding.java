/*
 * Binds a layout holding a web view and a done button. The public constructor maps the inflated
 * tree into a slot array, and the private one hands those views to WebViewBinding3 and stores the
 * binding on the root. No variables or observable fields are bound, so the dirty flag is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class AdHocPracticeBinding extends WebViewBinding3 {

    /**
     * Maps view ids to slot indices in the array that mapBindings fills. Slot 0 is not listed
     * here; the constructor reads it as the outer ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.webViewAdHocPractice, 1);
        VIEWS_WITH_IDS.put(R.id.btnDone, 2);
    }

    public AdHocPracticeBinding(DataBindingComponent component, View root) {
        // Asks for 3 slots, one more than the highest index in VIEWS_WITH_IDS, so indices 0 to 2
        // all fit.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed in, since nothing may run before the super call.
    private AdHocPracticeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 (btnDone) goes in as the TextView and slot 1 (the web view) as the
        // LocaleSafeWebView, the reverse of their slot order.
        super(component, root, 0, (TextView) bindings[2], (LocaleSafeWebView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
