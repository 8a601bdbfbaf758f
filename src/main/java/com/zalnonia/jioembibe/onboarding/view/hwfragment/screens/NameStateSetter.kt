/*
 * Callback that copies each edited string into the shared MutableState, so any composition reading
 * that state recomposes with the new text.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

/** Stores the edited name in [nameState]. */
class NameStateSetter(private val nameState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        nameState.value = newValue
    }
}
