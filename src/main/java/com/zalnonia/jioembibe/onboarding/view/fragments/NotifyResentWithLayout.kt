package com.zalnonia.jioembibe.onboarding.view.fragments

internal suspend fun OtpFragment.notifyResentWithLayout() {
    // Shows the countdown toast in contentLayout, passing null when there is no binding.
    toastCountDownTimer(binding?.contentLayout)
}
