/*
 * Binds a layout whose root is itself the single TextView, with no id map and no data expressions;
 * the dirty flag only records a pending rebind.
 */
package app.databinding6;

import android.view.View;

public class SingleTextBinding2 extends AbstractSingleTextBinding {

    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no include info and no id map, mapBindings returns one slot holding the root, hence
        // the size 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the only bound view, passed to AbstractSingleTextBinding as
        // a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        ((android.widget.TextView) bindings[0]).setTag(null);
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Sets the flag so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
