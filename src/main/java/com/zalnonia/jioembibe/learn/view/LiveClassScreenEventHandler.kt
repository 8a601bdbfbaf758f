/*
 * Lets callers trigger navigation as a function, forwarding each screen name and bundle to the
 * fragment's navigateTo.
 */
package com.zalnonia.jioembibe.learn.view

import android.os.Bundle

class LiveClassScreenEventHandler(
    private val fragment: BookVideoSummaryFragment
) : (String, Bundle) -> Unit {

    override fun invoke(screenName: String, bundle: Bundle) {
        fragment.navigateTo(screenName, bundle)
    }
}
