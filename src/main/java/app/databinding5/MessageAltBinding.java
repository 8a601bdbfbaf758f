/*
 * Binding for a message layout whose ConstraintLayout root holds a text view with id msg and an
 * image view with id embi. It hands both to BaseMessageBinding, image first, then sets up the
 * dirty-flag bookkeeping that the library's rebind cycle checks.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class MessageAltBinding extends BaseMessageBinding {

    public static final SparseIntArray viewIdToIndex =
            new SparseIntArray();
    static {
                viewIdToIndex.put(R.id.msg, 1);
                viewIdToIndex.put(R.id.embi, 2);
            }

    public MessageAltBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
    }
    private MessageAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds embi and slot 1 holds msg. The arguments therefore run in reverse of the id
        // table, matching the superclass's image-then-text order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all bits after super returned; this narrows the flag
                // to one bit before a rebind is requested.
                mDirtyFlags = 0x2L;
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

    /**
     * Runs during the scheduled rebind. Resetting the flags under the lock makes
     * hasPendingBindings return false afterwards.
     */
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
