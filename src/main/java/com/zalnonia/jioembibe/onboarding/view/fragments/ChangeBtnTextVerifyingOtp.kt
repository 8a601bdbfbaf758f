/*
 * Animates the verifying-OTP button label by rewriting its text every 250 ms.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import androidx.lifecycle.Lifecycle
import com.zalnonia.homework.R
import kotlinx.coroutines.delay

/** Cycles trailing dots on the CTA text while the OTP is being verified; runs until cancelled. */
internal suspend fun OtpFragment.animateVerifyingOtpText() {
    // Skips entirely unless resumed, leaving the button text unchanged.
    if (lifecycle.currentState != Lifecycle.State.RESUMED) {
        return
    }
    val verifyingOtp = getString(R.string.verifying_otp)
    binding?.buttonInclude?.textView?.text = "$verifyingOtp..."
    delay(250)
    while (true) {
        val curString = binding?.buttonInclude?.textView?.text?.toString()
        curString?.let {
            binding?.buttonInclude?.textView?.text = when {
                // Check order matters since "..." also contains ".."; spaces pad each label to one
                // length, cycling three, none, one, two dots.
                it.contains("...") -> "$verifyingOtp   "
                it.contains("..") -> "$verifyingOtp..."
                it.contains(".") -> "$verifyingOtp.. "
                else -> "$verifyingOtp.  "
            }
        }
        delay(250)
    }
}
