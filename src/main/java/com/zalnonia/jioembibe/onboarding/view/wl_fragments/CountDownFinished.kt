package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import android.view.View
import com.zalnonia.homework.R

/**
 * Re-enables the resend button once the OTP timer has run out.
 */
class CountDownFinished(private val fragment: WL_OtpFragment) {

    fun run() {
        // Undoes CountDownTick: the resend button is clickable again and the subtitle returns.
        fragment.binding?.timerText?.apply {
            isEnabled = true
            text = fragment.getString(R.string.resend_otp_delete)
        }
        fragment.binding?.subtitleText?.visibility = View.VISIBLE
    }
}
