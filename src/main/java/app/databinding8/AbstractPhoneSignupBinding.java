/*
 * Base binding for a phone sign-up form with phone, set-password and confirm-password fields, each
 * with a title and an error text, plus eye or phone icons and an instructions text. Subclasses
 * pass the views positionally and implement setViewModel to attach a UserExistsViewModel. Several
 * arguments, including a progress bar, an input layout, a linear layout and a few icons and text
 * views, are accepted but not kept as fields.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel3.UserExistsViewModel;

public abstract class AbstractPhoneSignupBinding extends ViewDataBinding {
    public final TextInputEditText etConfirmPassword;
    public final TextInputEditText etPhoneNumber;
    public final TextInputEditText etSetPassword;
    public final AppCompatImageView ivConfirmPasswordEye;
    public final AppCompatImageView ivPhoneIcon;
    public final AppCompatImageView ivSetPasswordEye;
    public final TextView tvConfirmPasswordError;
    public final TextView tvConfirmPasswordTitle;
    public final TextView tvPhoneError;
    public final TextView tvPhoneNoTitle;
    public final TextView tvPhonePrefix;
    public final TextView tvReadInstructions;
    public final TextView tvSetPasswordError;
    public final TextView tvSetPasswordTitle;

    /**
     * Left abstract so each concrete binding decides how the view model reaches its views; this
     * type keeps no reference to it.
     */
    public abstract void setViewModel(UserExistsViewModel userExistsViewModel);

    /**
     * The named parameters map straight to fields, and etConfirmPassword comes last although its
     * field is declared first; swapping two same-typed arguments compiles but binds the wrong
     * view.
     */
    public AbstractPhoneSignupBinding(Object obj, View view, int i, TextView textView, View view2, TextInputEditText textInputEditText, TextInputEditText etPhoneNumber, TextInputEditText etSetPassword, TextInputLayout textInputLayout, AppCompatImageView ivPhoneIcon, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView ivSetPasswordEye, ImageView imageView, AppCompatImageView ivConfirmPasswordEye, LinearLayout linearLayout, ProgressBar progressBar, TextView textView2, TextView tvPhoneNoTitle, TextView tvPhonePrefix, TextView tvSetPasswordTitle, TextView tvConfirmPasswordTitle, TextView tvPhoneError, TextView tvSetPasswordError, TextView tvConfirmPasswordError, TextView tvReadInstructions, TextInputEditText etConfirmPassword) {
        super(obj, view, i);
        this.etPhoneNumber = etPhoneNumber;
        this.etSetPassword = etSetPassword;
        this.ivPhoneIcon = ivPhoneIcon;
        this.ivSetPasswordEye = ivSetPasswordEye;
        this.ivConfirmPasswordEye = ivConfirmPasswordEye;
        this.tvPhoneNoTitle = tvPhoneNoTitle;
        this.tvPhonePrefix = tvPhonePrefix;
        this.tvSetPasswordTitle = tvSetPasswordTitle;
        this.tvConfirmPasswordTitle = tvConfirmPasswordTitle;
        this.tvPhoneError = tvPhoneError;
        this.tvSetPasswordError = tvSetPasswordError;
        this.tvConfirmPasswordError = tvConfirmPasswordError;
        this.tvReadInstructions = tvReadInstructions;
        this.etConfirmPassword = etConfirmPassword;
    }
}
