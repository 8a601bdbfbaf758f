/*
 * Concrete binding for a password-change form that binds no variables and only finds the layout's
 * views for its parent binding. The public constructor maps the view tree into a 19-slot array
 * using the id table. The private constructor passes those slots to the parent in its parameter
 * order, stores itself on the root and marks itself dirty. The single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which binds nothing.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordBinding extends AccountFormBaseBinding {

    /**
     * Each id's number is its slot in the mapped array. Slot 0 is the root layout, so the ids run
     * 1 to 18, and the count of 19 given to mapBindings must grow with this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.groupEmailMobile, 4);
        sViewsWithIds.put(R.id.tvEmailID, 5);
        sViewsWithIds.put(R.id.til_email, 6);
        sViewsWithIds.put(R.id.etEmailID, 7);
        sViewsWithIds.put(R.id.tvErrorMobileno, 8);
        sViewsWithIds.put(R.id.groupPassword, 9);
        sViewsWithIds.put(R.id.tvNewPassword, 10);
        sViewsWithIds.put(R.id.emailMobileNewPswdTV, 11);
        sViewsWithIds.put(R.id.etOldPassword, 12);
        sViewsWithIds.put(R.id.tvConfirmNewPassword, 13);
        sViewsWithIds.put(R.id.emailMobileTV, 14);
        sViewsWithIds.put(R.id.etNewPassword, 15);
        sViewsWithIds.put(R.id.tvError_password, 16);
        sViewsWithIds.put(R.id.tvUpdate, 17);
        sViewsWithIds.put(R.id.btnCancel, 18);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order. For
        // example, slot 18, the cancel button, goes first, and slot 1, the back icon, goes ninth.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[18]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[14]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[12]
                , (Group) bindings[4]
                , (Group) bindings[9]
                , (AppCompatImageView) bindings[1]
                , (TextInputLayout) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[17]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under the dataBinding key lets code holding only the
        // view find this binding again.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with the single bit 0x1, so a first pass is
        // due.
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
        // With nothing bound from data, clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
