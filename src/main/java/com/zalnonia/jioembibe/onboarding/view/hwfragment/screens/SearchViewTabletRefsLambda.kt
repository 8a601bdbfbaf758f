package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2
import k2.p_2
import kotlin.jvm.internal.Lambda

/**
 * Unlike the shared constraints singleton, this anchors scope.d to refs.d. It therefore captures
 * refs and a new one is created per use.
 */
class SearchViewTabletRefsLambda (
    val refs: a_2) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        p_2.a_2.a(
            scope.d,
            this.refs.d,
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
}
