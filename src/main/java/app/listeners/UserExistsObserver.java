/*
 * Checks whether the mobile number on the signup screen is already registered. On status ordinal 0
 * it reads the response's mobile flag and stores its negation as firstFieldValid. It then either
 * animates the error label up, or shows the already-registered text and animates the label down.
 * Finally it refreshes the submit button. Other statuses change nothing.
 */
package app.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.domain.UserExistsData;
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew;
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment;

import app.databinding8.SignUpBindingBase;

public final class UserExistsObserver implements Observer {
    public final SignupFragment fragment;

    public UserExistsObserver(SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        DataWrapper it = (DataWrapper) value;
        if (it.status.ordinal() == 0) {
            SignupFragment signupFragment = this.fragment;
            UserExistsResponseNew userExistsResponseNew = (UserExistsResponseNew) it.data;
            UserExistsData userExistsData;
            Boolean mobile;
            boolean registered = false;
            // A missing response, data or mobile flag leaves registered false, so the field counts as
            // valid.
            if (!(userExistsResponseNew == null || (userExistsData = userExistsResponseNew.getData()) == null || (mobile = userExistsData.getMobile()) == null)) {
                registered = mobile.booleanValue();
            }
            // The flag is written before the branch below reads it back, so both paths act on this
            // result; e.g. mobile true gives false.
            signupFragment.firstFieldValid = !registered;
            if (this.fragment.firstFieldValid) {
                SignupFragment signupFragment2 = this.fragment;
                SignUpBindingBase binding = signupFragment2.binding;
                // A null binding passes null to animateLabelUp.
                signupFragment2.animateLabelUp(binding != null ? binding.tvError : null);
            } else {
                SignUpBindingBase binding2 = this.fragment.binding;
                TextView textView = binding2 != null ? binding2.tvError : null;
                if (textView != null) {
                    // Fragment.getString throws IllegalStateException if the fragment is detached
                    // when the result arrives.
                    textView.setText(this.fragment.getString(R.string.already_registered));
                }
                SignupFragment signupFragment3 = this.fragment;
                SignUpBindingBase binding3 = signupFragment3.binding;
                signupFragment3.animateLabelDown(binding3 != null ? binding3.tvError : null);
            }
            // Called on both branches, after firstFieldValid and the error label have been
            // updated.
            this.fragment.updateSubmitButton();
        }
    }
}
