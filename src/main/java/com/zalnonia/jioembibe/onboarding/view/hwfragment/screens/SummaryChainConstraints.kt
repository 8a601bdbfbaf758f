package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.`ConstrainScope$width$1`
import androidx.constraintlayout.compose.`Dimension$Companion$fillToConstraints$1`
import k2.a_2
import k2.k_2
import k2.l_2
import k2.m_2
import k2.p_2

internal class SummaryChainConstraints(
    private val startReference: a_2,
    private val endReference: a_2
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The 16f margin goes with mask 4. Links that pass 0f use mask 6 instead.
        p_2.a_2.a(
            scope.d,
            startReference.b,
            16.0f,
            0.0f,
            4,
            null
        )
        p_2.a_2.a(
            scope.f,
            endReference.b,
            0.0f,
            0.0f,
            6,
            null
        )
        // Offset 8f from startReference.e, so this item sits against the same reference used for
        // the 16f link above.
        m_2.a_2.a(
            scope.e,
            startReference.e,
            8.0f,
            0.0f,
            4,
            null
        )
        val dimensionMarker = k_2.a
        val dimensionRef = l_2(`Dimension$Companion$fillToConstraints$1`.a)
        // Width is fillToConstraints, so it stretches between the startReference and endReference
        // links rather than wrapping content.
        scope.b.add(
            `ConstrainScope$width$1`(
                scope,
                dimensionRef
            )
        )
    }
}
