/*
 * No-argument callback that sets the shared isVisible state to false on every call.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

class DismissVisibilityAction(
    private val isVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isVisible.value = false
    }
}
