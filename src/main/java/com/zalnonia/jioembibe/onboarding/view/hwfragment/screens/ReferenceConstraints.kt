package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2
import k2.p_2

internal class ReferenceConstraints(private val reference: a_2) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        p_2.a_2.a(
            scope.d,
            scope.c.b,
            0.0f,
            0.0f,
            6,
            null
        )
        p_2.a_2.a(
            scope.f,
            scope.c.d,
            0.0f,
            0.0f,
            6,
            null
        )
        // This is the only link that differs from TopLevelConstraints. It hangs off reference.e
        // with a 24f margin, and that margin is the value passed with mask 4.
        m_2.a_2.a(scope.e, reference.e, 24.0f, 0.0f, 4, null)
    }
}
