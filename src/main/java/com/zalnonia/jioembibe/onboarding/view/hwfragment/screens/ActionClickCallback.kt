package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

/** Forwards a click to [action]. */
class ActionClickCallback(private val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        // Each click invokes action once; repeated clicks are not filtered here.
        action()
    }
}
