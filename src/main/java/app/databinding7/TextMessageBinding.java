/*
 * Binds a message layout whose only mapped child is a custom-font text widget under a
 * ConstraintLayout root. Two slots are mapped, the text view goes to the superclass, and the usual
 * tag-and-invalidate steps follow. Execution only clears the dirty mask.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public class TextMessageBinding extends CustomFontTextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.text_message_widget, 1);
    }

    public long mDirtyFlags = -1L;

    public TextMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and text_message_widget at 1; mapBindings sizes its array from
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // bindings holds the layout's views by their binding index
    private TextMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextViewCustomFont) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets the binding be fetched from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write holds the same lock as hasPendingBindings and executeBindings. Because a
            // long write is not guaranteed atomic without it, they never see a half-updated mask.
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
