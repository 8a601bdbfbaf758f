/*
 * Concrete binding for a layout whose root is itself a TextView, which it hands to
 * SingleTextBinding. It keeps a dirty flag that starts at 0x1 and is cleared by executeBindings,
 * and it binds nothing.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextOnlyBinding extends SingleTextBinding {

	public TextOnlyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 1 and no id map means the only slot is the root view at index 0. That is why the
        // constructor casts slot 0 to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, (android.util.SparseIntArray) null));
        }
	private TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
        ((android.widget.TextView) bindings[0]).setTag(null);
        setRootTag(root);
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

    /**
     * All bits are set at declaration, then replaced with 0x1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
