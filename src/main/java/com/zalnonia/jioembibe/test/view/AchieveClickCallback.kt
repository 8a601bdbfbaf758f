package com.zalnonia.jioembibe.test.view

import android.os.Bundle

/** Where the achieve test started from the feedback screen goes next: the host opens that screen. */
class AchieveClickCallback(private val fragment: TestFeedbackFragment) : (String, Bundle) -> Unit {
    override fun invoke(destination: String, bundle: Bundle) = fragment.navigateToScreen(destination, bundle)
}
