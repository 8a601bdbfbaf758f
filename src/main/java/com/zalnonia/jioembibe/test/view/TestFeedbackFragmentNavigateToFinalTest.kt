/*
 * A function object that forwards a destination and bundle unchanged to the feedback fragment's
 * navigateTo, so it can be passed wherever a plain function is expected.
 */
package com.zalnonia.jioembibe.test.view

import android.os.Bundle

internal class TestFeedbackFragmentNavigateToFinalTest(
    private val fragment: TestFeedbackFragment
) : (String, Bundle) -> Unit {
    override fun invoke(destination: String, bundle: Bundle) {
        fragment.navigateTo(destination, bundle)
    }
}
