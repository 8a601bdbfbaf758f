package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class NoNetworkDialogBinding2 extends TextPairBaseBinding {

    public static final SparseIntArray viewIdIndex;
    static {
        // Slot numbers follow these ids; slots 6 and 2 are passed to the superclass first, as
        // MaterialTextView.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.linearLayout, 1);
        viewIdIndex.put(R.id.btn_sure, 2);
        viewIdIndex.put(R.id.tv_msg, 3);
        viewIdIndex.put(R.id.tv_msg2, 4);
        viewIdIndex.put(R.id.iv_no_network, 5);
        viewIdIndex.put(R.id.btn_retry, 6);
    }
    public long dirtyFlags = -1L;

    public NoNetworkDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private NoNetworkDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[6], (MaterialTextView) bindings[2],
                (ImageView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind, after which executeBindings resets dirtyFlags to 0 without
        // changing any view.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
