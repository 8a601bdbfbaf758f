package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.m_2
import k2.p_2

internal object FrameConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        m_2.a_2.a(scope.g, scope.c.e, 0.0f, 0.0f, 6, null)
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
    }
}
