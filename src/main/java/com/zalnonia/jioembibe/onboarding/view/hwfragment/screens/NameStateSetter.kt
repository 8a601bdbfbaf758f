package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import m0.k0_2

/** Stores the edited name in [nameState]. */
class NameStateSetter(private val nameState: k0_2<String>) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // Each edit replaces the whole stored string; empty input is stored as is.
        nameState.setValue(newValue)
    }
}
