package com.zalnonia.jioembibe.onboarding.view.fragments

internal suspend fun OtpFragment.notifyResentWithLayout() {
    // Shows the countdown toast in bottomLayout; with no binding nothing is shown.
    binding?.bottomLayout?.let { toastCountDownTimer(it) }
}
