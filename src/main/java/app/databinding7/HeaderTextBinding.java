/*
 * Binds a header layout with a single text view: the constructor finds the text view through
 * ID_MAP, passes it to HeaderBindingBase and tags the root with this binding. No data is written
 * to the view, and the dirtyFlags methods only track whether a rebind has been requested, clearing
 * that state when it runs.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class HeaderTextBinding extends HeaderBindingBase {

    /**
     * Slot 1 is the header text and slot 0 is the root ConstraintLayout, which is why mapBindings
     * is sized 2.
     */
    public static final SparseIntArray ID_MAP;
    public long dirtyFlags = -1;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.tv_header, 1);
    }

    public HeaderTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ID_MAP));
    }

    private HeaderTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit and schedules a rebind; the pass that follows clears the bit
            // again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id reports success without being stored.
        return true;
    }
}
