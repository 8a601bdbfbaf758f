/*
 * Callback that copies each Boolean it receives into the shared isVisible state.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

class FlagChangeHandler(
    private val isVisible: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        isVisible.value = active
    }
}
