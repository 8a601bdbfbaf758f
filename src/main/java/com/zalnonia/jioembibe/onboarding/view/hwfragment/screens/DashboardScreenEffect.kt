package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material3.k_2

/**
 * Suspending, so callers must run it inside a coroutine.
 */
internal suspend fun dashboardScreenEffect(drawerState: k_2) {
    drawerState.a()
}
