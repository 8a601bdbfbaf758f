/*
 * Watches a sign-up text field and drives the fragment's etPassword field, its tvTitle and the
 * confirmation state. At 8 or more characters, it first reveals etPassword and tvTitle if
 * etPassword is hidden. On later edits, once etPassword holds text, it marks the confirmation
 * valid only when the two texts are equal, then refreshes the submit button. Below 8 characters,
 * with etPassword showing, it sets the confirmPasswordValid field to false and reports valid only
 * when etPassword is empty. Every view is reached through the binding cast to SignUpBindingBase,
 * and any null along the way skips that step.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnonia.core.view.BaseViewModelFragment;
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment;

import app.databinding8.SignUpBindingBase;

public final class SignupTextWatcher implements TextWatcher {

    public final SignupFragment fragment;

    public SignupTextWatcher(SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean matches = false;
        // Null text counts as length 0, so it takes the short-input branch below.
        int length = s != null ? s.length() : 0;
        String password = null;
        // The threshold is inclusive: "abcdefgh" (8 characters) can reach the comparison, but
        // "abcdefg" (7) cannot.
        if (length >= 8) {
            BaseViewModelFragment fragment = this.fragment;
            int defaultIndex = SignupFragment.DEFAULT_INDEX;
            SignUpBindingBase signUpBindingBase = (SignUpBindingBase) fragment.binding;
            EditText editText3;
            if (signUpBindingBase != null && (editText3 = signUpBindingBase.etPassword) != null
                    && editText3.getVisibility() == View.GONE) {
                // Reveal the second field once the typed text is long enough
                SignUpBindingBase signUpBindingBase3 = (SignUpBindingBase) this.fragment.binding;
                EditText editText = signUpBindingBase3 != null ? signUpBindingBase3.etPassword : null;
                if (editText != null) {
                    editText.setVisibility(View.VISIBLE);
                }
                SignUpBindingBase signUpBindingBase4 = (SignUpBindingBase) this.fragment.binding;
                TextView textView = signUpBindingBase4 != null ? signUpBindingBase4.tvTitle : null;
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
                // Returning here means the edit that reveals etPassword does no comparison;
                // matching begins with the next change.
                return;
            }
            SignUpBindingBase signUpBindingBase2 = (SignUpBindingBase) this.fragment.binding;
            AppCompatEditText appCompatEditText;
            CharSequence text2 = (signUpBindingBase2 == null || (appCompatEditText = signUpBindingBase2.etPassword) == null) ? null : appCompatEditText.getText();
            // If etPassword is empty or missing, nothing is updated, so the previous validity and
            // button state stay as they were.
            if (text2 != null && text2.length() != 0) {
                SignupFragment signupFragment = this.fragment;
                String typed;
                if (s != null && (typed = s.toString()) != null) {
                    SignUpBindingBase binding = (SignUpBindingBase) this.fragment.binding;
                    AppCompatEditText editText2;
                    Editable editable = null;
                    if (binding != null && (editText2 = binding.etPassword) != null) {
                        editable = editText2.getText();
                    }
                    if (editable != null) {
                        password = editable.toString();
                    }
                    // The comparison is exact and case-sensitive. With "Secret123" in etPassword,
                    // typing "secret123" gives false, and a null password also gives false.
                    if (typed.equals(password)) {
                        matches = true;
                    }
                }
                // The field is set first, setConfirmPasswordValid then receives the same value,
                // and updateSubmitButton runs after both.
                signupFragment.confirmPasswordValid = matches;
                SignupFragment fragment2 = this.fragment;
                fragment2.setConfirmPasswordValid(fragment2.confirmPasswordValid);
                this.fragment.updateSubmitButton();
            }
            return;
        }
        BaseViewModelFragment fragment3 = this.fragment;
        int defaultIndex = SignupFragment.DEFAULT_INDEX;
        SignUpBindingBase signUpBindingBase5 = (SignUpBindingBase) fragment3.binding;
        EditText editText8;
        if (signUpBindingBase5 != null && (editText8 = signUpBindingBase5.etPassword) != null
                && editText8.getVisibility() == View.VISIBLE) {
            // This branch is reached only when the length is under 8, so the recomputed length
            // always passes the check below whenever etPassword is visible.
            if (s != null) {
                length = s.length();
            } else {
                length = 0;
            }
            if (length < 8) {
                SignUpBindingBase binding2 = (SignUpBindingBase) this.fragment.binding;
                EditText editText4 = binding2 != null ? binding2.etPassword : null;
                if (editText4 != null) {
                    editText4.setVisibility(View.VISIBLE);
                }
                SignUpBindingBase binding3 = (SignUpBindingBase) this.fragment.binding;
                TextView textView2 = binding3 != null ? binding3.tvTitle : null;
                if (textView2 != null) {
                    textView2.setVisibility(View.VISIBLE);
                }
                SignupFragment signupFragment2 = this.fragment;
                signupFragment2.confirmPasswordValid = false;
                SignUpBindingBase binding4 = (SignUpBindingBase) signupFragment2.binding;
                AppCompatEditText editText7;
                Editable text;
                int confirmLength = 0;
                if (binding4 != null && (editText7 = binding4.etPassword) != null && (text = editText7.getText()) != null) {
                    confirmLength = text.length();
                }
                // An empty etPassword is reported as valid even though the confirmPasswordValid
                // field was just set to false. Once etPassword has text, it is reported invalid.
                if (confirmLength > 0) {
                    this.fragment.setConfirmPasswordValid(false);
                } else {
                    this.fragment.setConfirmPasswordValid(true);
                }
                this.fragment.updateSubmitButton();
            }
        }
    }
}
