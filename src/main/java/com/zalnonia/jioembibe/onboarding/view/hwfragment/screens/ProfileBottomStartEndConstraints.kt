package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.m_2
import k2.p_2

/** Links one horizontal and both vertical anchors of the child to the parent. */
object ProfileBottomStartEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        m_2.a_2.a(scope.g, scope.c.e, 0.0f, 0.0f, 6, null)
        // This adds the second vertical link that ProfileBottomConstraints leaves out, with the
        // same zero offsets.
        p_2.a_2.a(scope.d, scope.c.b, 0.0f, 0.0f, 6, null)
        p_2.a_2.a(scope.f, scope.c.d, 0.0f, 0.0f, 6, null)
    }
}
