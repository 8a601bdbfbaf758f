/*
 * Tracks the OTP send request on the OTP screen. Status ordinal 2 shows the progress bar. Ordinal
 * 1 hides it and shows the wrapper message in the message text for status code 403, or a long
 * otp_not_sent toast otherwise. Ordinal 0 hides it, starts the countdown through OtpSendJobs and
 * shows a long otp_sent toast. Other ordinals are ignored.
 */
package onboarding.listeners;

import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment;
import com.google.android.material.textview.MaterialTextView;


import app.databinding8.OtpBindingBase;

import androidx.lifecycle.LifecycleOwnerKt;

import recycler.RecyclerViewUtils;

public final class OtpSendObserver implements Observer {
    public final WL_OtpFragment fragment;

    public OtpSendObserver(WL_OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        DataWrapper dataWrapper = (DataWrapper) o;
        ProgressBar progressBar;
        ProgressBar progressBar2;
        ProgressBar progressBar3;
        switch (dataWrapper.getStatus().ordinal()) {
            case 2:
                OtpBindingBase otpBindingBase = (OtpBindingBase) this.fragment.binding;
                if (otpBindingBase != null) {
                    progressBar3 = otpBindingBase.progressBar;
                } else {
                    progressBar3 = null;
                }

                ProgressBar otpBinding = progressBar3;
                if (otpBinding != null) {
                    // 0 is View.VISIBLE.
                    otpBinding.setVisibility(0);
                    return;
                }
                return;
            case 1:
                OtpBindingBase otpBindingBase2 = (OtpBindingBase) this.fragment.binding;
                if (otpBindingBase2 != null) {
                    progressBar2 = otpBindingBase2.progressBar;
                } else {
                    progressBar2 = null;
                }
                ProgressBar otpBinding2 = progressBar2;
                if (otpBinding2 != null) {
                    // 8 is View.GONE; the bar is hidden before the error is reported.
                    otpBinding2.setVisibility(8);
                }
                Integer statusCode = Integer.valueOf(dataWrapper.getStatusCode());
                // A boxed comparison with 403, which gives the same result as comparing the int
                // codes.
                if (statusCode.equals(Integer.valueOf(403))) {
                    MaterialTextView materialTextView;
                    OtpBindingBase otpBindingBase3 = this.fragment.binding;
                    if (otpBindingBase3 != null) {
                        materialTextView = otpBindingBase3.messageText;
                    } else {
                        materialTextView = null;
                    }
                    if (materialTextView != null) {
                        // The message is set before the view is made visible.
                        materialTextView.setText(dataWrapper.getMessage());
                    }
                    OtpBindingBase otpBindingBase4 = this.fragment.binding;
                    if (otpBindingBase4 != null) {
                        MaterialTextView materialTextView2 = otpBindingBase4.messageText;
                        if (materialTextView2 != null) {
                            RecyclerViewUtils.makeVisible(materialTextView2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Failures other than 403 show a generic string instead of the wrapper message; a
                // length of 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_not_sent), 1).show();
                return;
            case 0:
                OtpBindingBase otpBindingBase5 = (OtpBindingBase) this.fragment.binding;
                if (otpBindingBase5 != null) {
                    progressBar = otpBindingBase5.progressBar;
                } else {
                    progressBar = null;
                }
                ProgressBar otpBinding3 = progressBar;
                if (otpBinding3 != null) {
                    otpBinding3.setVisibility(8);
                }
                LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                if (viewLifecycleOwner != null) {
                    // The countdown is launched only when a view lifecycle owner is returned, and
                    // before the success toast.
                    OtpSendJobs.launchCountDown(viewLifecycleOwner, this.fragment);
                }
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_sent), 1).show();
                return;
            default:
                return;
        }
    }
}
