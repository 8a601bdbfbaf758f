package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links one vertical anchor of the child to [layoutRefs], the other to the
 * parent, and lets the width fill the space between the constraints.
 */
class ProfileNameFieldConstraints(private val layoutRefs: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // This vertical anchor follows layoutRefs, while the opposite vertical anchor below stays
        // on the parent.
        scope.start.linkTo(layoutRefs.end)
        Dimension
        // Fill-to-constraints takes the width from the space between the child's constraints
        // instead of from its content.
        val width = Dimension.fillToConstraints
        scope.width = width
        scope.end.linkTo(scope.parent.end)
    }
}
