/*
 * Shows one string in a TextView: setText stores it, sets a dirty bit and asks for a rebind.
 * executeBindings writes the string to the view when that bit or the full-refresh bit is set.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding extends TextItemBase {

    public long mDirtyFlags = -1L;

    public TextItemBinding(
            final DataBindingComponent bindingComponent,
            View root) {
        // Both the id table and the include table are null, so the root (slot 0) and the TextView
        // (slot 1) are found through their binding tags.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBinding(
            final DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and 0x1 is set by setText; executeBindings acts on
            // either.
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
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String textItemText = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setText arriving during this
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        textItemText = text;
        // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is non-zero and text,
        // still null, is written. After setText("Hi") the flags are 0x1, and "Hi" is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textItemText);
        }
    }

    @Override
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 14 before requesting a rebind; the view itself is updated on the
        // next pass, not here.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.text == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
