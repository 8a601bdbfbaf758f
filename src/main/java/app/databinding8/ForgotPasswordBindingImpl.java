/*
 * Binds a layout of eleven views found by id, an image, text fields and labels under a
 * ConstraintLayout root, to the view fields of LoginFormBaseBinding. It observes no fields. Its
 * one variable, viewModel, is routed by setVariable to setViewModel, whose body is empty, so
 * executeBindings just clears the dirty flag.
 */
package app.databinding8;

import android.view.View;

import com.zalnonia.homework.R;

import app.viewmodel3.OtpViewModel;

public class ForgotPasswordBindingImpl extends app.databinding8.LoginFormBaseBinding  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imgBack, 1);
        VIEWS_WITH_IDS.put(R.id.forgot_password_tv, 2);
        VIEWS_WITH_IDS.put(R.id.enter_your_registered_tv, 3);
        VIEWS_WITH_IDS.put(R.id.tvNewPassword, 4);
        VIEWS_WITH_IDS.put(R.id.emailMobileNewPswdTV, 5);
        VIEWS_WITH_IDS.put(R.id.et_emailMobileNewPswd, 6);
        VIEWS_WITH_IDS.put(R.id.tvConfirmNewPassword, 7);
        VIEWS_WITH_IDS.put(R.id.emailMobileTV, 8);
        VIEWS_WITH_IDS.put(R.id.et_emailMobile, 9);
        VIEWS_WITH_IDS.put(R.id.tvError_password, 10);
        VIEWS_WITH_IDS.put(R.id.getResetOTP, 11);
    }

    public ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 and eleven id views at 1 to 11; no include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slot 0, the ConstraintLayout root, is not passed to the base and only
        // has its tag cleared below.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones initial value and marks a full refresh.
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
    public void setViewModel(OtpViewModel ViewModel) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can dirty this binding.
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
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and the cast throws ClassCastException unless the value
        // is an OtpViewModel.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            // Any other id returns false, telling the caller that this layout did not take the
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
