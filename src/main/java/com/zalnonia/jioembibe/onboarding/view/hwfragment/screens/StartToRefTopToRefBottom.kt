/*
 * Builds a constraint block that puts a child directly beneath the reference, left-aligned with
 * the reference's start edge.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartToRefTopToRefBottom(private val crossKey: ConstrainedLayoutReference):(ConstrainScope)-> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(crossKey.start)
        // Start and top both use crossKey, so the child stacks under that same element.
        constraintScope.top.linkTo(crossKey.bottom)
    }
}
