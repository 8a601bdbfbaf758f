/*
 * Binds the labelled graph item layout, with a RelativeLayout root, to GraphItemBindingBase. Seven
 * ids are mapped to slots through mapBindings, and the private constructor passes them to the base
 * in its alphabetical parameter order. The dirty-flag methods only record whether a rebind is
 * pending, since the binding has no variables.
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

public class LabelledGraphItemBinding extends GraphItemBindingBase {
    /**
     * The label id adds slot 7 to the six graph-item ids, so mapBindings is asked for 8 slots.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.seperatorTop, 1);
        viewIndexMap.put(R.id.llExpand, 2);
        viewIndexMap.put(R.id.llEmbium, 3);
        viewIndexMap.put(R.id.tvEmbium, 4);
        viewIndexMap.put(R.id.seperatorMiddle, 5);
        viewIndexMap.put(R.id.ivGraph, 6);
        viewIndexMap.put(R.id.label, 7);
    }

    /**
     * -1L, every bit set, makes hasPendingBindings true right after construction.
     */
    public long dirtyFlags = -1L;

    public LabelledGraphItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private LabelledGraphItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label from slot 7 is passed second, after the graph image from slot 6, to fit the
        // base parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[3], (RelativeLayout) bindings[2], (View) bindings[5], (View) bindings[1], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so executeBindings is scheduled once for the
        // new instance.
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
