/*
 * Checks a mobile number or email typed into the account form, and updates the form's subtitle
 * error text and its field-valid state. afterTextChanged decides what the subtitle shows.
 * onTextChanged decides validity and hands a well-formed value to the fragment through
 * applyValidatedInput. Both read the fragment's viewModel and binding on every call, so either may
 * be null, and each access is guarded; with no viewModel, neither the mobile nor the email flow
 * applies. Android calls onTextChanged before afterTextChanged for each edit, so the subtitle
 * update always follows the validity decision for the same text.
 */
package app.listeners;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountInfoUpdateFragment;

import viewmodel.AccountInfoUpdateViewModel;
import validation.InputValidator;
import app.databinding8.AccountFormBaseBinding;

/**
 * Holds only the owning fragment; every value this watcher reads or writes lives on that fragment
 * or on its static helpers.
 */
public final class AccountInfoTextWatcher implements TextWatcher {
    public final AccountInfoUpdateFragment accountFragment;

    public AccountInfoTextWatcher(AccountInfoUpdateFragment fragment) {
        this.accountFragment = fragment;
    }

    /**
     * Picks one of three outcomes per edit: a mobile error, an email error or a hidden subtitle.
     * This method only ever passes false to setFieldValid and never marks the field valid itself.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        AccountInfoUpdateViewModel learnerProfileViewModel = this.accountFragment.viewModel;
        // A null viewModel counts as not the mobile flow. The edit then also fails the email check
        // below and ends with the subtitle hidden.
        boolean mobileFlow = learnerProfileViewModel != null && learnerProfileViewModel.isMobile();
        TextView textView = null;
        // The mobile error waits for at least 10 characters. A 9-character entry never shows it,
        // whatever it contains, and the 10th character is the first one checked. A null editable
        // counts as length 0.
        if (mobileFlow && (editable != null ? editable.length() : 0) >= 10
                && !InputValidator.isValidMobile(String.valueOf(editable))) {
            AccountFormBaseBinding accountFormBaseBinding = this.accountFragment.binding;
            TextView textView1 = accountFormBaseBinding != null ? accountFormBaseBinding.subtitleView : null;
            if (textView1 != null) {
                textView1.setVisibility(View.VISIBLE);
            }
            AccountInfoUpdateFragment fragment = this.accountFragment;
            AccountFormBaseBinding accountFormBaseBinding2 = fragment.binding;
            TextView textView2 = accountFormBaseBinding2 != null ? accountFormBaseBinding2.subtitleView : null;
            if (textView2 != null) {
                Context context = fragment.getContext();
                textView2.setText(context != null ? context.getString(R.string.invalid_mobile_error) : null);
            }
            // The field is marked invalid after the message is in place. The subtitle stays
            // visible until a later edit reaches the final else branch.
            AccountInfoUpdateFragment.setFieldValid(this.accountFragment, false);
        } else {
            // Reached in the email flow, and also by a mobile entry that is shorter than 10
            // characters or is valid; for those, isEmail decides, so a mobile-only flow falls
            // through to hiding the subtitle. Email has no length threshold, so every edit is
            // checked, the first character included.
            AccountInfoUpdateViewModel emailViewModel = this.accountFragment.viewModel;
            if (emailViewModel != null && emailViewModel.isEmail()
                    && !InputValidator.isValidEmail(String.valueOf(editable))) {
                AccountFormBaseBinding accountFormBaseBinding = this.accountFragment.binding;
                TextView textView3 = accountFormBaseBinding != null ? accountFormBaseBinding.subtitleView : null;
                if (textView3 != null) {
                    textView3.setVisibility(View.VISIBLE);
                }
                AccountInfoUpdateFragment fragment = this.accountFragment;
                AccountFormBaseBinding accountFormBaseBinding2 = fragment.binding;
                TextView textView4 = accountFormBaseBinding2 != null ? accountFormBaseBinding2.subtitleView : null;
                if (textView4 != null) {
                    Context context = fragment.getContext();
                    textView4.setText(context != null ? context.getString(R.string.invalid_email_error) : null);
                }
                AccountInfoUpdateFragment.setFieldValid(this.accountFragment, false);
            } else {
                // Any input that raised no error hides the subtitle, which clears an earlier
                // message; validity is left as it was.
                AccountFormBaseBinding accountFormBaseBinding = this.accountFragment.binding;
                if (accountFormBaseBinding != null) {
                    textView = accountFormBaseBinding.subtitleView;
                }
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns early unless the mobile or email flow is active. It rejects text that is neither a
     * valid email nor a valid mobile. Otherwise it passes the field's current contents to
     * applyValidatedInput when they pass the check for the active flow.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AccountInfoUpdateViewModel learnerProfileViewModel = this.accountFragment.viewModel;
        if (!(learnerProfileViewModel != null && learnerProfileViewModel.isMobile())) {
            if (!(learnerProfileViewModel != null && learnerProfileViewModel.isEmail())) {
                return;
            }
        }
        // This first check accepts either format regardless of flow, so an email typed in the
        // mobile flow gets past it. Such text is applied only if it also passes that flow's own
        // check below; otherwise validity is left unchanged.
        if (!InputValidator.isValidEmail(String.valueOf(charSequence))
                && !InputValidator.isValidMobile(String.valueOf(charSequence))) {
            AccountInfoUpdateFragment.setFieldValid(this.accountFragment, false);
        } else {
            AccountInfoUpdateFragment fragment = this.accountFragment;
            AccountInfoUpdateViewModel mobileViewModel = fragment.viewModel;
            Editable input = null;
            if (mobileViewModel != null && mobileViewModel.isMobile()) {
                AccountFormBaseBinding accountFormBaseBinding = fragment.binding;
                AppCompatEditText emailInput;
                Editable text;
                // The text is read from binding.emailInput, not from the charSequence argument.
                // With no binding or input, String.valueOf turns the null into the string "null"
                // before validation.
                if (accountFormBaseBinding != null && (emailInput = accountFormBaseBinding.emailInput) != null) {
                    text = emailInput.getText();
                } else {
                    text = null;
                }
                if (InputValidator.isValidMobile(String.valueOf(text))) {
                    AccountInfoUpdateFragment mobileFragment = this.accountFragment;
                    AccountFormBaseBinding accountFormBaseBinding2 = mobileFragment.binding;
                    if (accountFormBaseBinding2 != null) {
                        AppCompatEditText emailInput2 = accountFormBaseBinding2.emailInput;
                        if (emailInput2 != null) {
                            input = emailInput2.getText();
                        }
                    }
                    // The return keeps a mobile value from being checked again under the email
                    // branch below.
                    AccountInfoUpdateFragment.applyValidatedInput(mobileFragment, String.valueOf(input));
                    return;
                }
            }
            AccountInfoUpdateFragment emailFragment = this.accountFragment;
            AccountInfoUpdateViewModel emailViewModel = emailFragment.viewModel;
            // Reached in the email flow, or in the mobile flow when the field's text was not a
            // valid mobile. In the second case nothing more happens unless the viewModel also
            // reports isEmail.
            if (emailViewModel != null && emailViewModel.isEmail()) {
                AccountFormBaseBinding accountFormBaseBinding3 = emailFragment.binding;
                AppCompatEditText emailInput;
                Editable text;
                if (accountFormBaseBinding3 != null && (emailInput = accountFormBaseBinding3.emailInput) != null) {
                    text = emailInput.getText();
                } else {
                    text = null;
                }
                if (InputValidator.isValidEmail(String.valueOf(text))) {
                    AccountInfoUpdateFragment validFragment = this.accountFragment;
                    AccountFormBaseBinding accountFormBaseBinding4 = validFragment.binding;
                    if (accountFormBaseBinding4 != null) {
                        AppCompatEditText emailInput2 = accountFormBaseBinding4.emailInput;
                        if (emailInput2 != null) {
                            input = emailInput2.getText();
                        }
                    }
                    AccountInfoUpdateFragment.applyValidatedInput(validFragment, String.valueOf(input));
                }
            }
        }
    }

    /**
     * Left empty; only the state after an edit is used.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
