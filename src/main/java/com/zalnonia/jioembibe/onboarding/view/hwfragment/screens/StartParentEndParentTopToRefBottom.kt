/*
 * Builds a constraint block that spans a child between the parent's start and end edges and sets
 * its top to the reference's bottom, so the child sits under it.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartParentEndParentTopToRefBottom(private val bottomKey: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
        // No vertical bottom link is set, so only this top link fixes the child's vertical
        // position.
        constraintScope.top.linkTo(bottomKey.bottom)
    }
}
