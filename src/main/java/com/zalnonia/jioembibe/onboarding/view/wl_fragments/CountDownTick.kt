/*
 * Formats the time left as 00:SS plus a suffix from Utils.helper, disables the timer text and
 * hides the subtitle until the count ends.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import android.view.View
import com.zalnonia.jioembibe.stylekit.util.Utils

/**
 * Shows the remaining seconds on the resend button while the OTP timer runs.
 */
class CountDownTick(
    private val fragment: WL_OtpFragment,
    private val remainingMillis: Long
) {

    fun run() {
        if (fragment.binding?.timerText != null) {
            fragment.binding?.subtitleText?.visibility = View.GONE
            fragment.binding?.timerText?.isEnabled = false
            fragment.binding?.timerText?.apply {
                // Milliseconds are truncated to whole seconds and padded to two digits, so 7500
                // gives 00:07 and 25000 gives 00:25; the minute part is always 00.
                text = "00:" + (
                    if ((remainingMillis / 1000) >= 10)
                        "${remainingMillis / 1000} ${fragment.context?.let { Utils.helper.getTimerSuffix(it, false) }}"
                    else
                        "0${remainingMillis / 1000} ${fragment.context?.let { Utils.helper.getTimerSuffix(it, false) }}"
                    )
            }
        }
    }
}
