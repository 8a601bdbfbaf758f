package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import m0.k0_2

/**
 * Each call writes false to the given state, so repeated calls leave it false.
 */
class AssignmentCardSetFalseLambda(private val state: k0_2<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        state.setValue(false)
    }
}
