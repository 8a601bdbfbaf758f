/*
 * Stateless no-argument callback whose invocation changes nothing.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

object GuidedTourNoOp : Function0<Unit> {
    // Intentionally does nothing.
    override fun invoke(): Unit {
    }
}
