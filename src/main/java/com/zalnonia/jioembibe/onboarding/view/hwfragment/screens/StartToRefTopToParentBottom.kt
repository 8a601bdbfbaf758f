/*
 * Builds a constraint block that aligns a child's start with the reference's start and links its
 * top to the parent's bottom, so the child begins where the parent ends.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartToRefTopToParentBottom(private val refCrossKey: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(refCrossKey.start)
        constraintScope.top.linkTo(constraintScope.parent.bottom)
    }
}
