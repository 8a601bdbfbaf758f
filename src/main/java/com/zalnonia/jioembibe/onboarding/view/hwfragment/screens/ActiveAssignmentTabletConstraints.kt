package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

object ActiveAssignmentTabletConstraints :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        // Only these three links are set, with no margins or sizes.
        p1.e.linkTo(p1.c.c)
        p1.d.linkTo(p1.c.b)
        p1.f.linkTo(p1.c.d)
    }
}
