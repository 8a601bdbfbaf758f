/*
 * Handles a tap on the floating plan button, which MainFragment wires up and its handleClick also
 * calls. It logs the explore-plans event, then opens the plans screen by its name.
 */
package com.zalnonia.jioembibe.mobile.home

import analytics2.EventTracker
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import bundles.BundleUtils

class MonetisationExplorePlansClick(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        // The label is the validity day count, a space, then the days_left string.
        EventTracker.trackMonetisationEvent(
            screenName = PendingTextHolder.pendingText.orEmpty(),
            eventAction = "MF_Floater_Explore_Plans_Click",
            eventLabel = "${Utils().getValidityDays()} ${fragment.getString(R.string.days_left)}",
        )
        fragment.navigateTo("monetisation", BundleUtils.emptyBundle())
    }
}
