package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2
import k2.p_2

/**
 * Both vertical links go to the one reference, c and e, with zero margin, so the item follows that
 * reference's vertical span.
 */
internal class SummaryLabelConstraints(private val reference: a_2) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        p_2.a_2.a(
            scope.f,
            scope.c.d,
            24.0f,
            0.0f,
            4,
            null
        )
        m_2.a_2.a(scope.e, reference.c, 0.0f, 0.0f, 6, null)
        m_2.a_2.a(scope.g, reference.e, 0.0f, 0.0f, 6, null)
    }
}
