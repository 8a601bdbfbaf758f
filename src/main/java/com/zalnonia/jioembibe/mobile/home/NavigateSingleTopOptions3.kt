/*
 * Navigation options that set launchSingleTop alone, with no pop-up or animation.
 */
package com.zalnonia.jioembibe.mobile.home

import androidx.navigation.NavOptionsBuilder

object NavigateSingleTopOptions3 : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
