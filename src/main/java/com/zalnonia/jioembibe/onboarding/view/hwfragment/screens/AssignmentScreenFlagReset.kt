/*
 * Clears a shared Boolean state to false, which recomposes anything that reads it.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class AssignmentScreenFlagReset(private val visibleState: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        visibleState.value = false
    }
}
