/*
 * Drives the resend-OTP footer from a wrapped request status. Ordinal 2 shows the progress bar.
 * Ordinal 1 hides the bar, shows the bottom layout, starts the toast countdown and sets the
 * not-sent footer text. Ordinal 0 hides the bar, starts the resend countdown, shows the bottom
 * layout, starts the toast countdown and sets the sent text. Other ordinals are ignored.
 * Countdowns are launched through ResendOtpJobs with the fragment's view lifecycle owner, and each
 * view is read from the nullable binding.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment;
import android.widget.TextView;

import app.databinding8.ZalnoniaScreenBindingBase;

public final class ResendOtpObserver implements Observer {
    public final OtpFragment fragment;

    public ResendOtpObserver(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Assumes a non-null DataWrapper whose status is non-null; otherwise this line throws.
        int ordinal = ((DataWrapper) value).status.ordinal();
        // Both footer-text branches share this variable; it stays null when the binding is gone,
        // which skips the setText.
        TextView materialTextView = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // Ordinal 2 only shows the progress bar; it neither hides the bottom layout nor
                // touches any countdown.
                ZalnoniaScreenBindingBase binding = this.fragment.binding;
                ProgressBar progressBar = binding != null ? binding.progressBar : null;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            } else {
                ZalnoniaScreenBindingBase binding2 = this.fragment.binding;
                ProgressBar progressBar2 = binding2 != null ? binding2.progressBar : null;
                if (progressBar2 != null) {
                    progressBar2.setVisibility(View.GONE);
                }
                ZalnoniaScreenBindingBase binding3 = this.fragment.binding;
                LinearLayout linearLayout = binding3 != null ? binding3.bottomLayout : null;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                // The countdown job is bound to the fragment's view lifecycle.
                // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment
                // has no view.
                LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                if (viewLifecycleOwner != null) {
                    // On ordinal 1 only the toast countdown starts; launchCountDown is not called.
                    ResendOtpJobs.launchToastCountDown(viewLifecycleOwner, this.fragment);
                }
                OtpFragment otpFragment = this.fragment;
                ZalnoniaScreenBindingBase binding4 = otpFragment.binding;
                if (binding4 != null) {
                    materialTextView = binding4.footerText;
                }
                if (materialTextView != null) {
                    // Fragment.getResources requires an attached fragment and throws
                    // IllegalStateException otherwise.
                    materialTextView.setText(otpFragment.getResources().getString(R.string.otp_not_sent));
                    return;
                }
                return;
            }
        } else {
            ZalnoniaScreenBindingBase binding5 = this.fragment.binding;
            ProgressBar progressBar3 = binding5 != null ? binding5.progressBar : null;
            if (progressBar3 != null) {
                progressBar3.setVisibility(View.GONE);
            }
            LifecycleOwner viewLifecycleOwner2 = this.fragment.getViewLifecycleOwner();
            if (viewLifecycleOwner2 != null) {
                // On ordinal 0 the resend countdown is launched first and the toast countdown
                // after the bottom layout is shown, so two jobs start per emission.
                ResendOtpJobs.launchCountDown(viewLifecycleOwner2, this.fragment);
            }
            ZalnoniaScreenBindingBase binding6 = this.fragment.binding;
            LinearLayout linearLayout2 = binding6 != null ? binding6.bottomLayout : null;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.VISIBLE);
            }
            LifecycleOwner viewLifecycleOwner3 = this.fragment.getViewLifecycleOwner();
            if (viewLifecycleOwner3 != null) {
                ResendOtpJobs.launchToastCountDown(viewLifecycleOwner3, this.fragment);
            }
            OtpFragment otpFragment2 = this.fragment;
            ZalnoniaScreenBindingBase binding7 = otpFragment2.binding;
            if (binding7 != null) {
                materialTextView = binding7.footerText;
            }
            if (materialTextView != null) {
                // Uses the sent string, in contrast to the not-sent string in the ordinal 1
                // branch.
                materialTextView.setText(otpFragment2.getResources().getString(R.string.otp_sent));
            }
        }
    }
}
