package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.m_2
import k2.p_2

internal object TopLevelConstraints :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Uses the same three links as FrameConstraints' last two plus a zero-margin link to
        // scope.c.c. No item is referenced, so it can serve as the first anchor.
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
        m_2.a_2.a(scope.e, scope.c.c, 0.0f, 0.0f, 6, null)
    }
}
