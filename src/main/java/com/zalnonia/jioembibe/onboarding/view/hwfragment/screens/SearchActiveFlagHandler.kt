/*
 * Callback that writes each Boolean it receives, true or false, straight into isVisible.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

class SearchActiveFlagHandler(
    private val isVisible: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        isVisible.value = active
    }
}
