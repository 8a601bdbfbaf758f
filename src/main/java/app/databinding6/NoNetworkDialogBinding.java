/*
 * Wires the no-network dialog layout into NoNetworkDialogBindingBase: two MaterialTextView
 * buttons, an image and two message texts are found by id and passed up, and the binding attaches
 * itself to the root view. No variables are bound, so a pass only clears the dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class NoNetworkDialogBinding extends NoNetworkDialogBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot numbers differ from argument order: the image is slot 5 but passed third, and the
        // two messages, slots 3 and 4, are passed last.
        VIEW_IDS.put(R.id.btn_retry, 1);
        VIEW_IDS.put(R.id.btn_sure, 2);
        VIEW_IDS.put(R.id.tv_msg, 3);
        VIEW_IDS.put(R.id.tv_msg2, 4);
        VIEW_IDS.put(R.id.iv_no_network, 5);
    }

    public NoNetworkDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private NoNetworkDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2],
                (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with a single pending bit and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set and none is kept.
        return true;
    }
}
