/*
 * Binds an alert dialog laid out in a ConstraintLayout with a message TextView, two
 * AppCompatButtons and an ImageView, and hands them to AbstractButtonRowBinding. mapBindings fills
 * five slots: the root at 0 and the four mapped ids at 1 to 4. The binding observes nothing, and
 * its flag only records that a rebind was asked for.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class AlertDialogBinding4 extends AbstractButtonRowBinding {

    public static final  SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new  SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_msg2, 1);
        VIEW_ID_MAP.put(R.id.btn_continue_learning, 2);
        VIEW_ID_MAP.put(R.id.btn_quit, 3);
        VIEW_ID_MAP.put(R.id.iv_alert_msg, 4);
    }

    public AlertDialogBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private AlertDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_continue_learning (slot 2) comes before btn_quit (slot 3), as the superclass
        // expects. Both are AppCompatButton, so swapping these casts would store the buttons in
        // the wrong fields without any error.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3],
                (ConstraintLayout) bindings[0], (ImageView) bindings[4], (TextView) bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
        // Returns true for every id without storing the value.
        return true;
    }
}
