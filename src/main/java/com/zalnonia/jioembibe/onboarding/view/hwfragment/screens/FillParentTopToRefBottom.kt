/*
 * Builds a constraint block that centres a child between the parent's start and end edges and
 * places its top directly under the reference's bottom.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FillParentTopToRefBottom(private val key: ConstrainedLayoutReference):(ConstrainScope)->Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
        // The width is not set here, so the child keeps its own measured width between the two
        // horizontal links.
        constraintScope.top.linkTo(key.bottom)
    }
}
