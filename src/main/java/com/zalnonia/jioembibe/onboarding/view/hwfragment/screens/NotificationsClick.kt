package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import p1.p_2

internal class NotificationsClick(private val fragment: HwMainFragment) : () -> Unit {
    override fun invoke() {
        // Each click sends the fixed "notifications" action through the held fragment.
        fragment.handleAction("notifications", p_2.a())
    }
}
