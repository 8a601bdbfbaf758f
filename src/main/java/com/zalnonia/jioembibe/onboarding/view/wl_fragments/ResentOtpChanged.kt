/*
 * Restarts the OTP countdown by suspending on the fragment's countDownTimer.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

class ResentOtpChanged(private val fragment: WL_OtpFragment) {

    suspend fun run() {
        fragment.countDownTimer()
    }
}
