package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferenceConstraints(private val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // This is the only link that differs from TopLevelConstraints. It hangs off reference.bottom
        // with a 24f margin, and that margin is the value passed with mask 4.
        scope.top.linkTo(reference.bottom, Dp(24.0f))
    }
}
