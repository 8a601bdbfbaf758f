package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links two anchors of the element, one to the parent and one to refs.bottom.
 */
class GuidedTourCardStartConstraints(private val refs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Both links use zero offsets.
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(refs.bottom)
    }
}
