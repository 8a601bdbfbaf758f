/*
 * Tags the caller's bundle with the learn map id, then forwards the screen name and bundle to the
 * fragment's page event handler.
 */
package com.zalnonia.jioembibe.learn.view

import android.os.Bundle

class TabletRenleRelScreenCallback(
    private val learnMapId: String,
    private val fragment: BookSummaryFragment
) : (String, Bundle) -> Unit {
    override fun invoke(screenName: String, bundle: Bundle) {
        bundle.putString("LEARNMAP_ID", learnMapId)
        fragment.onPageEvent(screenName, bundle)
    }
}
