/*
 * Click action for one tab. It reports the click to `AssignmentEventTracker`, naming index 1 as
 * the expired tab and any other index as the active tab. It then writes its index into the shared
 * `IntRef`.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import app.analytics5.AssignmentEventTracker
import kotlin.jvm.internal.Ref

private class TabRowSelectAction(
    private val index: Int,
    private val selectedTab: Ref.IntRef,
) : () -> Unit {
    override fun invoke() {
        AssignmentEventTracker.trackAssignmentClick(
            featureName = "Assignment-Home",
            screenName = "Assignment-Home",
            eventAction = if (index == 1) "AH_Expired_Tab_Click" else "AH_Active_Tab_Click",
            eventCategory = "Assignment_Home"
        )
        selectedTab.element = index
    }
}
