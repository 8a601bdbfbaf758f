/*
 * Shows the countdown as "00:" plus seconds and a timer suffix on the disabled action text, hiding
 * the subtitle meanwhile.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.view.View
import com.zalnonia.jioembibe.stylekit.util.Utils

internal fun OtpFragment.updateCountDownTimerText(millisUntilFinished: Long) {
    val otpBinding = binding ?: return
    val actionTextView = otpBinding.actionText ?: return
    otpBinding.subtitleText?.visibility = View.GONE
    actionTextView.isEnabled = false
    val stringBuilder = StringBuilder("00:")
    var remainingTime = (millisUntilFinished / 1000).toString()
    // Truncates to whole seconds and zero-pads below ten, so 9500 ms gives 00:09.
    remainingTime = if (millisUntilFinished / 1000 >= 10) remainingTime else "0$remainingTime"
    remainingTime += " ${context?.let { Utils.helper.getTimerSuffix(it, false) } }"
    actionTextView.text = stringBuilder.append(remainingTime).toString()
}
