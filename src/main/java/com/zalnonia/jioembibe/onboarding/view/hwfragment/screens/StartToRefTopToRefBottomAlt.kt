/*
 * Builds a constraint block that stacks a child under the given reference and lines up its start
 * edge with the reference's start.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartToRefTopToRefBottomAlt(private val key: ConstrainedLayoutReference):(ConstrainScope)->Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(key.start)
        // The end and bottom edges stay unconstrained, so the child keeps its measured size.
        constraintScope.top.linkTo(key.bottom)
    }
}
