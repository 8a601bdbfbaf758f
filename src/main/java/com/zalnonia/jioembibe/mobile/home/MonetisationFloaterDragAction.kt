/*
 * Runs when the floating plan button is dragged. It logs the drag event with the same screen name
 * and days-left label as the explore-plans tap, and navigates nowhere.
 */
package com.zalnonia.jioembibe.mobile.home

import analytics2.EventTracker
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils

class MonetisationFloaterDragAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.trackMonetisationEvent(
            screenName = PendingTextHolder.pendingText.orEmpty(),
            eventAction = "MF_Floater_Drag",
            eventLabel = "${Utils().getValidityDays()} ${fragment.getString(R.string.days_left)}",
        )
    }
}
