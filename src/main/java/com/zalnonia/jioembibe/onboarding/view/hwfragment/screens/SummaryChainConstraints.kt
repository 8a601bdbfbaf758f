package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SummaryChainConstraints(
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The 16f margin goes with mask 4. Links that pass 0f use mask 6 instead.
        scope.start.linkTo(startReference.start, Dp(16.0f))
        scope.end.linkTo(endReference.start)
        // Offset 8f from startReference.bottom, so this item sits against the same reference used for
        // the 16f link above.
        scope.top.linkTo(startReference.bottom, Dp(8.0f))
        // Width is fillToConstraints, so it stretches between the startReference and endReference
        // links rather than wrapping content.
        scope.width = Dimension.fillToConstraints
    }
}
