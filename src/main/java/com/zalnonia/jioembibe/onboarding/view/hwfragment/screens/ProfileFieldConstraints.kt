package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.`Dimension$Companion$preferredWrapContent$1`
import k2.a_2
import k2.k_2
import k2.l_2
import k2.m_2
import k2.p_2

/**
 * Links the child's anchors to the parent, gives it a preferred wrap-content
 * width and links its remaining horizontal anchor to [layoutRefs].
 */
class ProfileFieldConstraints(private val layoutRefs: a_2) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        p_2.a_2.a(scope.d, scope.c.b, 0.0f, 0.0f, 6, null)
        p_2.a_2.a(scope.f, scope.c.d, 0.0f, 0.0f, 6, null)
        m_2.a_2.a(scope.e, scope.c.c, 0.0f, 0.0f, 6, null)
        k_2.a
        // Preferred wrap-content sizes the width from content while still yielding to the
        // constraints around the child.
        scope.a(l_2(`Dimension$Companion$preferredWrapContent$1`.a))
        // This horizontal anchor goes to layoutRefs rather than the parent, so the child sits
        // relative to that reference.
        m_2.a_2.a(scope.g, layoutRefs.c, 0.0f, 0.0f, 6, null)
    }
}
