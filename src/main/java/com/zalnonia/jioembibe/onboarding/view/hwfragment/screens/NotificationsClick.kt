/*
 * Click handler that forwards a "notifications" action with an empty bundle to the fragment each
 * time it is invoked.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import androidx.core.os.bundleOf

internal class NotificationsClick(private val fragment: HwMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleAction("notifications", bundleOf())
    }
}
