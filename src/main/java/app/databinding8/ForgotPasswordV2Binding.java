/*
 * Binds the second forgot-password layout into LoginFormBaseBinding, with the same ids, slots and
 * argument order as ForgotPasswordBinding. The public constructor maps twelve slots from the root,
 * and the private one casts them into the base. No view is included or observed, so mDirtyFlags is
 * set to 0x2 by invalidateAll and cleared by executeBindings, with nothing else to bind.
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

public class ForgotPasswordV2Binding extends LoginFormBaseBinding  {

    /**
     * Slots 1 to 11 follow these ids; the root ConstraintLayout is slot 0.
     */
    public static final SparseIntArray bindingIds = new SparseIntArray();
    /**
     * Every bit is set until the first executeBindings.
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

    public ForgotPasswordV2Binding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, bindingIds));
    }

    // The views are mapped once and handed on to the base constructor
    private ForgotPasswordV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two TextInputLayouts (slots 5 and 8) lead the base arguments; the back image (slot
        // 1) comes eighth.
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
        // Clears the root's mapping tag, then stores this binding on the root for lookup.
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
            // The single bit that marks a pending rebind.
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
        // Accepts only BR.viewModel; other ids return false. The view model itself is not kept.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
