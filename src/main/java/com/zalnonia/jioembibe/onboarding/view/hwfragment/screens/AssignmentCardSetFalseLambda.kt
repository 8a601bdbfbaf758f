/*
 * Callback that sets the captured MutableState<Boolean> to false each time it runs.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

class AssignmentCardSetFalseLambda(private val state: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
