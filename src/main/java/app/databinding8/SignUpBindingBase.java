/*
 * Holds the sign-up screen's views and two included bindings as public final fields, each assigned
 * once in the constructor. The view model setter is left to subclasses. Three arguments fill two
 * fields each: otpTextView also becomes etPassword, etPhone also becomes passwordInput, and
 * tvDescription also becomes tvTitle. Each of these pairs therefore names a single view.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel3.UserExistsViewModel;
import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;

public abstract class SignUpBindingBase extends ViewDataBinding {

    @NonNull
    public final AbstractSingleTextBinding ctaLayout;

    /**
     * etOtp, etPhone, flContainer, tilPhone, otpTextView and tvError are declared Nullable, unlike
     * the other fields, so read them with a null check.
     */
    @Nullable
    public final AppCompatEditText etOtp;

    @Nullable
    public final TextInputEditText etPhone;

    @Nullable
    public final FrameLayout flContainer;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final TextInputLayout tilPhone;

    @Nullable
    public final TextInputEditText otpTextView;

    @NonNull
    public final TextView tvDescription;

    @Nullable
    public final TextView tvError;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final IconTextBinding2 topLayout;

    /**
     * Set directly from the last constructor parameter, with no nullness annotation.
     */
    public final TextView tvDescription3;

    /**
     * Subclasses pass views by position, so the parameter order is fixed. The ctaButtonLayout
     * argument becomes the ctaLayout field.
     */
    public SignUpBindingBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout flContainer, AbstractSingleTextBinding ctaButtonLayout, TextView tvDescription
            , TextInputEditText otpTextView, AppCompatEditText etOtp, TextInputEditText etPhone
            , TextView tvError, AppCompatImageView ivClear, AppCompatImageView ivBack
            , LinearLayout tilPhoneLayout, TextView tvTitle, TextView tvSubtitle
            , TextView tvDescription2, IconTextBinding2 topLayout, ConstraintLayout rootLayout
            , TextInputLayout tilPhone, LinearLayout otpLayout, TextInputLayout otpTextViewLayout
            , TextView tvDescription3) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.ctaLayout = ctaButtonLayout;
        this.tvDescription = tvDescription;
        this.otpTextView = otpTextView;
        this.etOtp = etOtp;
        this.etPhone = etPhone;
        this.tvError = tvError;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.tvSubtitle = tvSubtitle;
        this.topLayout = topLayout;
        this.rootLayout = rootLayout;
        this.tilPhone = tilPhone;
        this.tvDescription3 = tvDescription3;
        // etPassword and otpTextView end up holding the same view. If that argument is null, both
        // fields are null, and the same holds for passwordInput and etPhone.
        this.etPassword = otpTextView;
        this.passwordInput = etPhone;
        // tvTitle and tvDescription refer to one TextView, so a change made through either name
        // shows on the same view.
        this.tvTitle = tvDescription;
    }

    /**
     * The password fields by the names the sign-up watchers read them: the confirmation field
     * (et_confirm_password) with its title, shown once the password is long enough, and the
     * password itself (et_set_password).
     */
    public final AppCompatEditText etPassword;
    public final AppCompatEditText passwordInput;
    public final TextView tvTitle;

    /**
     * Implementations decide what the view model drives.
     */
    public abstract void setSignUpViewModel(UserExistsViewModel vm);

}
