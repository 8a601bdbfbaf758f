/*
 * Binds the forgot-password layout into LoginFormBaseBinding. The public constructor maps twelve
 * slots by view id, and the private one casts them in the base's argument order. There are no
 * includes and no observed fields, so invalidateAll only sets 0x2 in mDirtyFlags and schedules a
 * rebind, and executeBindings only clears it. The OTP view model is accepted through setVariable
 * but not kept.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel3.OtpViewModel;

public class ForgotPasswordBinding extends LoginFormBaseBinding  {

    /**
     * Slot 0 is the root ConstraintLayout; slots 1 to 11 come from these ids.
     */
    public static final SparseIntArray bindingIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first bind.
     */
    public long mDirtyFlags = -1L;

    static {
        bindingIds.put(R.id.imgBack, 1);
        bindingIds.put(R.id.forgot_password_tv, 2);
        bindingIds.put(R.id.enter_your_registered_tv, 3);
        bindingIds.put(R.id.tvNewPassword, 4);
        bindingIds.put(R.id.emailMobileNewPswdTV, 5);
        bindingIds.put(R.id.et_emailMobileNewPswd, 6);
        bindingIds.put(R.id.tvConfirmNewPassword, 7);
        bindingIds.put(R.id.emailMobileTV, 8);
        bindingIds.put(R.id.et_emailMobile, 9);
        bindingIds.put(R.id.tvError_password, 10);
        bindingIds.put(R.id.getResetOTP, 11);
    }

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots, 0 through 11, and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, bindingIds));
    }

    // The views are mapped once and handed on to the base constructor
    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: the two input layouts (slots 5 and 8) come first,
        // the reset-OTP view (slot 11) seventh and the back image (slot 1) eighth.
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[3]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's mapping tag is cleared first, then this binding is attached to the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction, 0x2 is the only bit this class sets.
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
    public void setViewModel(OtpViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel returns true, and setViewModel keeps nothing; every other id returns
        // false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
