/*
 * Callback that sets the captured MutableState<Boolean> to true each time it runs.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

class AssignmentCardSetTrueLambda(private val state: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
