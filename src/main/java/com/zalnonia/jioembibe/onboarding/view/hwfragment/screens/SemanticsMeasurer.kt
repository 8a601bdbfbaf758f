/*
 * Passes each value it receives, together with the stored Measurer, to o_2.a and does nothing
 * else.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.Measurer
import k2.o_2
import u1.q_2

internal class SemanticsMeasurer(private val measurer: Measurer) : (q_2) -> Unit {
    override fun invoke(semantics: q_2) {
        o_2.a(semantics, measurer)
    }
}
