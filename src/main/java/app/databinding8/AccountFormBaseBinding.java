/*
 * Holds the views of an account form (a submit button, three text inputs, two constraint groups, a
 * close icon and six text views) as public final fields that subclasses and callers reach
 * directly. The constructor forwards the binding component, root and local-field count to
 * ViewDataBinding, then copies the views it keeps. getNewPasswordInput is an alias that returns
 * one of those stored fields.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountFormBaseBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final TextInputEditText emailInput;

    public final TextInputEditText mobileInput;

    public final TextInputEditText passwordInput;

    public final Group errorGroup;

    public final Group formGroup;

    public final AppCompatImageView closeIcon;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView hintView;

    public final TextView captionView;

    public final TextView footerView;

    public final TextView linkView;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order.
     * passwordLayout, mobileLayout, emailLayout, labelView and errorViewCaption are accepted but
     * not stored, so no field exposes them afterwards.
     */
    public AccountFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatButton submitButton
    , TextInputLayout passwordLayout
    , TextInputLayout mobileLayout
    , TextInputEditText emailInput
    , TextInputEditText mobileInput
    , TextInputEditText passwordInput
    , Group errorGroup
    , Group formGroup
    , AppCompatImageView closeIcon
    , TextInputLayout emailLayout
    , TextView labelView
    , TextView titleView
    , TextView subtitleView
    , TextView hintView
    , TextView errorViewCaption
    , TextView captionView
    , TextView footerView
    , TextView linkView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only thirteen of the eighteen view arguments are copied into fields, and each one is
        // assigned exactly once because the fields are final.
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.passwordInput = passwordInput;
        this.errorGroup = errorGroup;
        this.formGroup = formGroup;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.linkView = linkView;
    }


    /** The new password's field (etNewPassword), which this base holds as mobileInput. */
    public TextInputEditText getNewPasswordInput() {
        return mobileInput;
    }
}
