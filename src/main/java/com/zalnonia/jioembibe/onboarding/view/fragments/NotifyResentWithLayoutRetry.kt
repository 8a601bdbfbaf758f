/*
 * Passes bottomLayout to toastCountDownTimer, or does nothing when either binding is null.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

internal suspend fun OtpFragment.notifyResentWithLayoutRetry() {
    binding?.bottomLayout?.let { toastCountDownTimer(it) }
}
