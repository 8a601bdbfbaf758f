package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LoginScreenEmailBottomConstraint
constructor(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of bottom input
    fun invoke(constrainScope: ConstrainScope) {
        // Two constraints, always applied in this order: anchor.start first, then anchor.bottom.
        constrainScope.start.linkTo(
            anchor.start
        )
            .also {
                constrainScope.top.linkTo(anchor.bottom)
            }
    }
}
