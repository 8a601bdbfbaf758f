/*
 * Navigation options block that reuses the destination already on top instead of stacking another
 * copy.
 */
package com.zalnonia.jioembibe.learn.topic.view

import androidx.navigation.NavOptionsBuilder

object NavigateOptionsBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(nOPB: NavOptionsBuilder) {
        nOPB.launchSingleTop = true
    }

}
