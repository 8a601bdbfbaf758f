package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.m_2
import k2.p_2
import kotlin.jvm.internal.Lambda

/**
 * Captures nothing, so one shared instance serves every use. It anchors scope.d to scope.c.b and
 * scope.e to scope.c.e with zero margins.
 */
class SearchViewTabletConstraintsLambda : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        p_2.a_2.a(
            scope.d,
            scope.c.b,
            0.0f,
            0.0f,
            6,
            null
        )
        m_2.a_2.a(
            scope.e,
            scope.c.e,
            0.0f,
            0.0f,
            6,
            null
        )

    }

    companion object {
        @JvmField
        val INSTANCE = SearchViewTabletConstraintsLambda()
    }
}
