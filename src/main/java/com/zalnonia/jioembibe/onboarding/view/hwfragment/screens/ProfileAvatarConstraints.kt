package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2
import k2.p_2

/**
 * Links both vertical anchors of the child to the parent and its horizontal
 * anchor to [layoutRefs].
 */
class ProfileAvatarConstraints(private val layoutRefs: a_2) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        p_2.a_2.a(scope.d, scope.c.b, 0.0f, 0.0f, 6, null)
        m_2.a_2.a(scope.e, layoutRefs.e, 0.0f, 0.0f, 6, null)
        p_2.a_2.a(scope.f, scope.c.d, 0.0f, 0.0f, 6, null)
    }
}
