/*
 * Waits half a second, then calls animateIntroViews with a null argument.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import kotlinx.coroutines.delay

internal suspend fun OtpFragment.animateAfterProfileSelection() {
    delay(500)
    animateIntroViews(null)
}
