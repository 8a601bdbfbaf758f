package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LoginScreenEmailTopConstraint
constructor(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of Top input
    fun invoke(constrainScope: ConstrainScope) {
        // Only one constraint is applied for this layout, taken from anchor.start.
        constrainScope.start.linkTo(
            anchor.start
        )
    }
}
