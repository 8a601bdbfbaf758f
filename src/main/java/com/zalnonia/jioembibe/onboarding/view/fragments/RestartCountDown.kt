/*
 * Delegates straight to countDownTimer, suspending until that call returns.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

internal suspend fun OtpFragment.restartCountDown() {
    countDownTimer()
}
