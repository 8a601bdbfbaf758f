/*
 * Re-enables actionText with the resend label and shows subtitleText, undoing what
 * updateCountDownTimerText hides during the countdown.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.view.View
import com.zalnonia.homework.R

internal fun OtpFragment.showResendOption() {
    val binding = binding
    binding?.actionText?.let {
        it.isEnabled = true
        it.text = this.getString(R.string.otp_resend)
    }
    binding?.subtitleText?.visibility = View.VISIBLE
}
