/*
 * Turns a click into a coroutine on the given scope, because DrawerState.open suspends while the
 * drawer animates.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Opens the navigation drawer
class DrawerOpenClick(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            drawerState.open()
        }
    }
}
