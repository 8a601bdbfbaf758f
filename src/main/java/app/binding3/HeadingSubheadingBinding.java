/*
 * Binds the default list_item_info_screen_header layout by mapping the root and labelText into a
 * two-slot array. The label goes to BaseLabelBinding, with null for its other three arguments. The
 * binding registers itself on the root and marks itself dirty; nothing is bound, so
 * executeBindings only resets mDirtyFlags.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for the list_item_info_screen_header layout (layout/list_item_info_screen_header_0): the layout binds no expression; it holds its
 * root and the label that PromoViewHolder sets.
 */
public class HeadingSubheadingBinding extends BaseLabelBinding {
    /**
     * labelText takes slot 1 because slot 0 is the root, which gives the size 2 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.labelText, 1);
    }

    public long mDirtyFlags = -1L;

    public HeadingSubheadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HeadingSubheadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 reaches the base; the three arguments before it are null in this variant.
        super(bindingComponent, root, 0, null, null, null, (TextView) bindings[1]);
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
