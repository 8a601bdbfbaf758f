/*
 * Places a composable across the parent's full width and directly below the anchor, for use as a
 * ConstraintLayout constrainAs block.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LoginScreenPasswordFullConstraint
constructor(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of full page Input
    fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            constrainScope.parent.start
        )
            .also {
                constrainScope.end.linkTo(constrainScope.parent.end)
                // Only the anchor's bottom sets the vertical position; with no bottom link, the
                // height is not stretched.
                constrainScope.top.linkTo(anchor.bottom)
            }
    }
}
