/*
 * Binds a ConstraintLayout root that holds a message TextView and a Fresco SimpleDraweeView, and
 * hands both to AbstractAvatarBinding. mapBindings fills three slots: the root at 0, tv_msg at 1
 * and sdv at 2. The root is cast only to clear its tag, and then this binding is tagged on it.
 * invalidateAll sets the flag and executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MessageBinding extends AbstractAvatarBinding {

    public static final  SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new  SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_msg, 1);
        VIEW_ID_MAP.put(R.id.sdv, 2);
    }

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, MessageBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The drawee view (slot 2) comes before the text (slot 1). The root cast on the next line
        // throws if the layout's root is not a ConstraintLayout.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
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
        // Any variable is accepted and dropped.
        return true;
    }
}
