package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import m0.k0_2

/** Stores the edited name in [nameState]. */
class NameStateUpdater(private val nameState: k0_2<String>) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // Same behaviour as NameStateSetter: the full new text is written to nameState.
        nameState.setValue(newValue)
    }
}
