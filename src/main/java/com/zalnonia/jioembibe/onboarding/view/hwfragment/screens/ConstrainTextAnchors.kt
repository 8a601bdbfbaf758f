package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2

internal class ConstrainTextAnchors(private val refs: a_2) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.f.a(refs.b)
        // Only this link carries a margin, 56f; the other three have none.
        scope.d.a(scope.c.b, 56f)
        scope.g.a(scope.c.e)
        scope.e.a(scope.c.c)
    }
}
