/*
 * Abstract binding for a two-field input form with an included info section and an included
 * footer. The constructor hands the binding bookkeeping to ViewDataBinding and keeps six of the
 * passed views in final fields. A concrete subclass supplies the views and implements
 * setViewModel.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;
import app.viewmodel3.OtpViewModel;

public abstract class InputFieldsBinding extends ViewDataBinding {
    public final AbstractSingleTextBinding includedInfo;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final IconTextBinding2 includedFooter;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;

    /**
     * btnConfirm and inputbox_txtinputLayout_email are accepted but not stored, so no field
     * exposes them.
     */
    public InputFieldsBinding(Object userData, View view, int localFieldCount, AbstractSingleTextBinding includedInfo, TextInputEditText firstInput, TextInputEditText secondInput, IconTextBinding2 includedFooter, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextView btnConfirm, TextView inputbox_txtinputLayout_email) {
        super(userData, view, localFieldCount);
        this.includedInfo = includedInfo;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.includedFooter = includedFooter;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }

    public abstract void setViewModel(OtpViewModel viewModel);
}
