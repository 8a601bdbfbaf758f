/*
 * Checks the email-or-phone field of ForgotPasswordFragment as the user types, acting only in
 * afterTextChanged. Once the text reaches 10 characters, it tests the text with InputValidator as
 * an email and as a phone number. If neither test passes, it sets and shows the fragment's error
 * label; otherwise it animates that label away. Text shorter than 10 characters leaves the label
 * as it is. The fragment's binding is cast to EmailLoginBindingBase and read again at each step,
 * and a null binding or label skips that step.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.view.fragments.ForgotPasswordFragment;

import app.databinding8.EmailLoginBindingBase;
import validation.InputValidator;

public final class ForgotPasswordTextWatcher implements TextWatcher {

    public final ForgotPasswordFragment fragment;

    public ForgotPasswordTextWatcher(ForgotPasswordFragment fragment) {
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
        if (s != null) {
            ForgotPasswordFragment fragment = this.fragment;
            int length = s.toString().length();
            if (length >= 10) {
                // The input is accepted if it is either a valid email or a valid phone number; the
                // error path runs only when both checks fail.
                if (!InputValidator.isValidEmail(s.toString()) && !InputValidator.isValidPhoneNumber(s.toString())) {
                    TextView textView = null;
                    EmailLoginBindingBase emailLoginBindingBase = (EmailLoginBindingBase) fragment.binding;
                    if (emailLoginBindingBase != null) {
                        textView = emailLoginBindingBase.emailPhoneError;
                    }
                    if (textView != null) {
                        textView.setText(fragment.getString(R.string.txt_fnt_enter_a_valid_mobile_or_email));
                    }
                    EmailLoginBindingBase binding = (EmailLoginBindingBase) fragment.binding;
                    // The binding is looked up again rather than reusing the earlier one, so a
                    // null binding passes null to showView.
                    fragment.showView(binding != null ? binding.emailPhoneError : null);
                } else {
                    EmailLoginBindingBase emailLoginBindingBase2 = (EmailLoginBindingBase) fragment.binding;
                    TextView textView2 = emailLoginBindingBase2 != null ? emailLoginBindingBase2.emailPhoneError : null;
                    if (textView2 != null) {
                        // Slide the error label up before the end action runs
                        ViewPropertyAnimator animator = textView2.animate();
                        if (animator != null) {
                            // translationY is in pixels, so the label moves 30 pixels up over the
                            // 300 ms duration set below.
                            animator.translationY(-30.0F);
                            // The end action leaves the label transparent; showView brings it
                            // back down and opaque for the next error.
                            animator.setDuration(300L).withEndAction(() -> textView2.setAlpha(0.0F));
                        }
                    }
                }
            }
        }
    }
}
