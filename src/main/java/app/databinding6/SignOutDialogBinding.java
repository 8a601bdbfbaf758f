/*
 * Binds a sign-out dialog laid out in a ConstraintLayout: a vertical guideline, sign-out and quit
 * buttons, and a message TextView, passed to AbstractTwoButtonBinding. mapBindings fills five
 * slots, with the root at 0 and the four mapped ids at 1 to 4. No fields are observed, so the flag
 * only records that invalidateAll asked for a rebind, and executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SignOutDialogBinding extends AbstractTwoButtonBinding {

    public static final  SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new  SparseIntArray();
        VIEW_ID_MAP.put(R.id.vertical_guideline, 1);
        VIEW_ID_MAP.put(R.id.btn_sign_out, 2);
        VIEW_ID_MAP.put(R.id.btn_quit, 3);
        VIEW_ID_MAP.put(R.id.tv_msg2, 4);
    }

    public SignOutDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private SignOutDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_quit (slot 3) comes before btn_sign_out (slot 2). Both are AppCompatButton, so
        // reordering them compiles but silently swaps which field holds which button.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2],
                (TextView) bindings[4], (Guideline) bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Sets the binding tag after the plain root tag has been cleared, so the root maps back to
        // this binding.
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
        // Returns true without keeping the value.
        return true;
    }
}
