/*
 * Concrete binding for a message layout whose FrameLayout root holds one text view, with no
 * variables bound. The constructor maps two slots, the root at 0 and the text view at 1. It passes
 * the text view to the parent's TextView constructor, stores itself on the root and marks itself
 * dirty. A rebind pass only clears the bit.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PrimaryMessageBinding extends MessageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrimaryMessage, 1);
    }

    public PrimaryMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private PrimaryMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Choosing the TextView overload makes the parent's content field hold the text view, not
        // the FrameLayout root.
        super(bindingComponent, root, 0
                , (TextView) bindings[1], 0);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit replaces the all-ones initial value, so one pass is pending after
            // construction.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, and nothing is stored.
        return true;
    }
}
