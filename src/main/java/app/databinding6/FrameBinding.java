/*
 * Binds a layout that consists only of a root FrameLayout and passes it to MessageBinding from
 * app.databinding8, which is a different class from the MessageBinding in this package. With no id
 * map, mapBindings fills a single slot, index 0, with the root. invalidateAll sets 0x1, and
 * executeBindings clears it without touching any view.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding8.MessageBinding;
import com.zalnonia.homework.R;

public class FrameBinding extends MessageBinding {

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // A slot count of 1 and a null id map mean only the tagged root is collected.
        this(bindingComponent, root, FrameBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        ((FrameLayout)bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the variable and reports it as set.
        return true;
    }
}
