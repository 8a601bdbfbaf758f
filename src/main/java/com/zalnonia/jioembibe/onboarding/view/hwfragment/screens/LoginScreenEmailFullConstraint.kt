/*
 * Places a composable full-width across the parent and directly below the anchor, as a
 * ConstraintLayout constrainAs block.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LoginScreenEmailFullConstraint
constructor(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of full screen input
    fun invoke(constrainScope: ConstrainScope) {
        // The also block runs after this link, so links apply in order start, end, top; no bottom
        // link is set.
        constrainScope.start.linkTo(constrainScope.parent.start)
            .also {
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.top.linkTo(anchor.bottom)
            }
    }
}
