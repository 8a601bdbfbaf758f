package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.Measurer
import k2.o_2
import u1.q_2

/** Semantics block of the ConstraintLayout that hands [measurer] to the semantics receiver. */
class MeasurerSemantics(private val measurer: Measurer) : Function1<q_2, Unit> {
    override fun invoke(semanticsScope: q_2) {
        // Every semantics pass receives the measurer instance this object was built with.
        o_2.a(semanticsScope, measurer)
    }
}
