/*
 * Validates the confirm-password field as the user types. After each change it checks that the
 * confirmation equals the password input and is at least 8 characters long. It then stores the
 * result on the fragment and refreshes the submit button. The other two TextWatcher callbacks are
 * empty, so all the work happens in afterTextChanged.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment;

import app.databinding8.SignUpBindingBase;

public final class PasswordMatchWatcher implements TextWatcher {
    public final SignupFragment fragment;

    public PasswordMatchWatcher(SignupFragment signupFragment) {
        this.fragment = signupFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String confirmation;
        boolean matches;
        if (editable != null && (confirmation = editable.toString()) != null) {
            SignUpBindingBase binding = this.fragment.binding;
            AppCompatEditText passwordInput;
            Editable text;
            String password;
            if (binding != null && (passwordInput = binding.passwordInput) != null && (text = passwordInput.getText()) != null) {
                password = text.toString();
            } else {
                password = null;
            }
            // A null binding or null password text gives a null password, and equals(null) is
            // false, so the confirmation then never matches.
            matches = confirmation.equals(password);
        } else {
            matches = false;
        }
        boolean valid = false;
        if (matches) {
            String confirmationText;
            int length;
            if (editable != null && (confirmationText = editable.toString()) != null) {
                length = confirmationText.length();
            } else {
                length = 0;
            }
            // The length is checked on the confirmation, which equals the password at this point.
            // E.g. "abcdefgh" (8) is valid but "abcdefg" (7) is not, and two empty fields stay
            // invalid.
            if (length >= 8) {
                valid = true;
            }
        }
        // This runs on every edit, including ones that turn the result false, so breaking a valid
        // match also updates the fragment and the button.
        this.fragment.confirmPasswordValid = valid;
        this.fragment.setConfirmPasswordValid(this.fragment.confirmPasswordValid);
        this.fragment.updateSubmitButton();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
