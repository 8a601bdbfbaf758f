/*
 * Suspends until the given drawer finishes closing.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material3.DrawerState

internal suspend fun dashboardScreenEffect(drawerState: DrawerState) {
    drawerState.close()
}
