package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.`ConstrainScope$width$1`
import androidx.constraintlayout.compose.`Dimension$Companion$fillToConstraints$1`
import k2.a_2
import k2.k_2
import k2.l_2
import k2.p_2

/**
 * Links one vertical anchor of the child to [layoutRefs], the other to the
 * parent, and lets the width fill the space between the constraints.
 */
class ProfileNameFieldConstraints(private val layoutRefs: a_2) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // This vertical anchor follows layoutRefs, while the opposite vertical anchor below stays
        // on the parent.
        p_2.a_2.a(scope.d, layoutRefs.d, 0.0f, 0.0f, 6, null)
        k_2.a
        // Fill-to-constraints takes the width from the space between the child's constraints
        // instead of from its content.
        val width = l_2(`Dimension$Companion$fillToConstraints$1`.a)
        scope.b.add(`ConstrainScope$width$1`(scope, width))
        p_2.a_2.a(scope.f, scope.c.d, 0.0f, 0.0f, 6, null)
    }
}
