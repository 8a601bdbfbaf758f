package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2
import k2.p_2

internal class ConditionalAnchorConstraints(
    private val condition: Boolean,
    private val trueReference: a_2,
    private val falseReference: a_2
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The anchor is chosen on each invoke, so flipping the condition moves the item to the
        // other reference with the same 36f margin.
        val top = (if (condition) trueReference else falseReference).e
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
        m_2.a_2.a(scope.e, top, 36.0f, 0.0f, 4, null)
    }
}
