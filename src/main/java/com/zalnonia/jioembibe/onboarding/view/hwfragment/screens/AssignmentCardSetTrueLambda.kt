package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import m0.k0_2

/**
 * Each call writes true to the given state, so repeated calls leave it true.
 */
class AssignmentCardSetTrueLambda(private val state: k0_2<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        state.setValue(true)
    }
}
