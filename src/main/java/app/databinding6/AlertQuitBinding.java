/*
 * Wires a five-slot layout to the view fields of AbstractButtonRowBinding and tracks only whether
 * a rebind is pending. The constructor gathers the root and four id-mapped views, passes slots 1
 * to 4 up, tags the root with this binding and requests a first rebind. There are no variables or
 * observed fields, so executeBindings just clears dirtyFlags without touching any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AlertQuitBinding extends AbstractButtonRowBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * view, which has no entry here.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_msg2, 1);
        viewIdIndex.put(R.id.btn_continue_learning, 2);
        viewIdIndex.put(R.id.btn_quit, 3);
        viewIdIndex.put(R.id.iv_alert_msg, 4);
    }
    /**
     * Any nonzero value means a rebind is pending; invalidateAll in the constructor replaces this
     * initial all-ones value with 0x1.
     */
    public long dirtyFlags = -1L;

    public AlertQuitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, the root plus the four ids above; null means there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private AlertQuitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null goes to the superclass for one view parameter that this layout does not map.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], null,
                (ImageView) bindings[4], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(R.id.dataBinding, this);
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
        return true;
    }
}
