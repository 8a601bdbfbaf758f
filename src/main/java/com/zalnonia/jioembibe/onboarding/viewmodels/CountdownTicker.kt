/*
 * Counts down sixty seconds in one-second steps and writes the whole seconds left to the view
 * model's resend timer state.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import android.os.CountDownTimer

class CountdownTicker(val viewModel: HomeWorkOnboardViewModel) :
    CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction, so 59400 ms left shows as 59.
        viewModel.resendTimerState.value = (millisUntilFinished / 1000).toInt()
    }

    override fun onFinish() {
        // Ticks can stop above zero, so finishing sets the state to 0 explicitly.
        viewModel.resendTimerState.value = 0
    }
}
