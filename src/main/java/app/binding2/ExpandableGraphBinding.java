/*
 * Binds a graph item layout with a RelativeLayout root to ItemContainerBase. mapBindings finds six
 * views by id, and the base constructor receives them. No variables are declared, so the binding
 * cycle only sets and clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ExpandableGraphBinding extends ItemContainerBase {
    /**
     * Ids take slots 1 to 6 and the root takes slot 0, which is why mapBindings is asked for 7
     * slots.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1L with all bits set, so a binding is reported as pending before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.seperatorTop, 1);
        viewIndexMap.put(R.id.llExpand, 2);
        viewIndexMap.put(R.id.llEmbium, 3);
        viewIndexMap.put(R.id.tvEmbium, 4);
        viewIndexMap.put(R.id.seperatorMiddle, 5);
        viewIndexMap.put(R.id.ivGraph, 6);
    }

    public ExpandableGraphBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private ExpandableGraphBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of map order to fit the parameter order: 6 is the graph image, 3 and
        // 2 the Embium and expand containers, 5 and 1 the separators, and 4 the Embium text.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[3], (RelativeLayout) bindings[2], (View) bindings[5], (View) bindings[1], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
