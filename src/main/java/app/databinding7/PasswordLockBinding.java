/*
 * Binds a password entry layout with a heading, date and time texts, a password field, an error
 * text, and begin and cancel buttons. It resolves thirteen views by id, plus the root, and passes
 * them to EditTextDialogBinding. Nothing is bound from data: invalidateAll raises 0x1 and requests
 * a rebind, executeBindings clears the flags, and setVariable accepts any id without keeping the
 * value.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;

public class PasswordLockBinding extends EditTextDialogBinding {

    /**
     * Ids fill slots 1 to 13, which is why mapBindings gets size 14. Slot 0, the root, is not
     * listed.
     */
    public static final SparseIntArray passwordViewIds;
    static {
        passwordViewIds = new SparseIntArray();
        passwordViewIds.put(R.id.ivZalnonia, 1);
        passwordViewIds.put(R.id.tvHeading, 2);
        passwordViewIds.put(R.id.divider, 3);
        passwordViewIds.put(R.id.tvCalendar, 4);
        passwordViewIds.put(R.id.divider2, 5);
        passwordViewIds.put(R.id.tvClock, 6);
        passwordViewIds.put(R.id.tvPassword, 7);
        passwordViewIds.put(R.id.etEnterPassword, 8);
        passwordViewIds.put(R.id.tvError, 9);
        passwordViewIds.put(R.id.consLock, 10);
        passwordViewIds.put(R.id.btnBeginTest, 11);
        passwordViewIds.put(R.id.viewDivider, 12);
        passwordViewIds.put(R.id.btnCancel, 13);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public PasswordLockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, passwordViewIds));
    }

    // Views are looked up once; bindings[0] is the root, the rest follow the id table above
    private PasswordLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so slot order must match the parent constructor's parameters.
        // Several arguments share a type, so swapping them would still compile but bind the wrong
        // view, while a view of another class makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[10]
                , (View) bindings[3]
                , (View) bindings[5]
                , (TextInputEditText) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (View) bindings[12]
                );
        this.contentLayout.setTag(null);
        // Registers this binding on the root view so it can be found from that view before the
        // first pass is scheduled.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones value set by the field initializer with 0x1.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
