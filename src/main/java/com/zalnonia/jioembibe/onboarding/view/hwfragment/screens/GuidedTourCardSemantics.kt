/*
 * Semantics callback that passes its receiver and the Measurer captured at construction to o_2.a.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.Measurer
import k2.o_2
import u1.q_2

class GuidedTourCardSemantics(private val measurer: Measurer) : Function1<q_2, Unit> {
    override fun invoke(semantic: q_2) {
        o_2.a(semantic, measurer)
    }
}
