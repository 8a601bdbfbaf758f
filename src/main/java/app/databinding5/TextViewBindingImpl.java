/*
 * Concrete binding for a one-view layout whose root is itself the TextView. It has no includes,
 * variables or observed fields. dirtyFlags moves from all bits set, to 0x1 via invalidateAll, to 0
 * after executeBindings, which binds nothing else.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TextViewBindingImpl extends TextViewBindingBase{
    public long dirtyFlags;
    public TextViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings with one slot and no include or id tables returns just the root, which is
        // cast to TextView. This cast fails if the layout root is not a TextView.
        super(bindingComponent, view, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]
        );
        // All bits are set until invalidateAll on the last constructor line resets them to 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        // Clears the layout-provided tag on the root now that it is mapped.
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 marks the layout for a bind pass.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variables exist in this layout, so every id is rejected.
            return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // Only resets the flag, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
