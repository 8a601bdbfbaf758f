/*
 * Writes every string it receives into the shared name state, replacing the previous value, even
 * when the new string is empty.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

/** Stores the edited name in [nameState]. */
class NameStateUpdater(private val nameState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        nameState.value = newValue
    }
}
