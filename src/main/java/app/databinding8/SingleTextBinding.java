/*
 * Binds a single TextView layout to the name of a PrepareForModel. The constructor maps one slot,
 * the root TextView itself, and requests a full bind. executeBindings copies the dirty bits under
 * the lock, reads the model's name and writes it into the TextView.
 */
package app.databinding8;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import prepare.PrepareForModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding extends TextBinding {

    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot with no include or id tables: mapBindings needs only the tagged root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. It is caught by the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so the rest of the method
            // works on a stable snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        PrepareForModel viewModel = this.viewModel;

        // 0x3 covers bit 0 and bit 1. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the text is set. A null viewModel leaves viewModelName null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the read above, so the text is written only in a pass
            // where the name was computed.
            TextViewBindingAdapter.setText(this.textView, viewModelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Inflates item_preparefor with the default binding component and returns the binding that the
     * inflater creates for it.
     */
    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_preparefor, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
