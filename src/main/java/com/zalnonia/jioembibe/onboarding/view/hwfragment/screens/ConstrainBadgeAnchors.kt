package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2

internal class ConstrainBadgeAnchors(private val refs: a_2) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Both margins are negative and unequal: -12f here, -4f below.
        scope.g.a(refs.c, -12f)
        scope.f.a(refs.d, -4f)
    }
}
