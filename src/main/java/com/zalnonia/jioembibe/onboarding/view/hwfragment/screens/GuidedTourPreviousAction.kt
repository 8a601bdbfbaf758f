/*
 * Back action for the guided tour that decrements pageIndex but stops at 1, so a tap on page 1
 * changes nothing.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

class GuidedTourPreviousAction(private val pageIndex: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        if (pageIndex.value > 1) {
            pageIndex.value = pageIndex.value - 1
        }
    }
}
