package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2
import k2.p_2

/**
 * Links two anchors of the element, one to the parent and one to refs.e.
 */
class GuidedTourCardStartConstraints(private val refs: a_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Both links use zero offsets.
        p_2.a_2.a(constrainScope.f, constrainScope.c.d, 0.0f, 0.0f, 6, null)
        m_2.a_2.a(constrainScope.g, refs.e, 0.0f, 0.0f, 6, null)
    }
}
