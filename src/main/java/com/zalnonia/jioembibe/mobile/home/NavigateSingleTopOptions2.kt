/*
 * Navigation options that set only launchSingleTop, so the top screen is reused.
 */
package com.zalnonia.jioembibe.mobile.home

import androidx.navigation.NavOptionsBuilder

object NavigateSingleTopOptions2 : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
