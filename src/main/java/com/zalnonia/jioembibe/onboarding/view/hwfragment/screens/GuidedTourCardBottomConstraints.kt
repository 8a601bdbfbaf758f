package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2

/**
 * Single link to refs.e with zero offsets.
 */
class GuidedTourCardBottomConstraints(private val refs: a_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        m_2.a_2.a(constrainScope.e, refs.e, 0.0f, 0.0f, 6, null)
    }
}
