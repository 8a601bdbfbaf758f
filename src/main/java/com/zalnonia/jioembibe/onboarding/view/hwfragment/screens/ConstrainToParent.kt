package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.m_2
import k2.p_2

/**
 * Constrains the receiving scope to its parent.
 */
object ConstrainToParent : (ConstrainScope) -> Unit {
    /**
     * Same as ConstrainToAnchors, except the first link targets scope.c.d instead of an anchor.
     */
    override fun invoke(scope: ConstrainScope) {
        // 6 marks both margins as defaults
        p_2.a_2.a(scope.f, scope.c.d, 0.0f, 0.0f, 6, null)
        m_2.a_2.a(scope.e, scope.c.e, 0.0f, 0.0f, 6, null)
    }
}
