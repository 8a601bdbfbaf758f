/*
 * Places an item 24dp in from the parent's end and centres it vertically on reference by linking
 * its top and bottom to that reference's top and bottom.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SummaryLabelConstraints(private val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, Dp(24.0f))
        scope.top.linkTo(reference.top)
        scope.bottom.linkTo(reference.bottom)
    }
}
