/*
 * Callback that stores each received index in selectedTab without checking it against any range.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

class TabIndexChangeHandler(
    private val selectedTab: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(newIndex: Int) {
        selectedTab.value = newIndex
    }
}
