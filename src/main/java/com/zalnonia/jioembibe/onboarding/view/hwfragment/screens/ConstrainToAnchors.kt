package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2
import k2.p_2

/**
 * Constrains the receiving scope against the given anchor reference and the parent.
 *
 * @param anchor The reference the scope is linked to.
 */
class ConstrainToAnchors(private val anchor: a_2) : (ConstrainScope) -> Unit {
    /**
     * Only the first link follows the anchor; the second targets scope.c.e, the same target
     * ConstrainToParent uses.
     */
    override fun invoke(scope: ConstrainScope) {
        // 6 marks both margins as defaults
        p_2.a_2.a(scope.f, anchor.b, 0.0f, 0.0f, 6, null)
        m_2.a_2.a(scope.e, scope.c.e, 0.0f, 0.0f, 6, null)
    }
}
