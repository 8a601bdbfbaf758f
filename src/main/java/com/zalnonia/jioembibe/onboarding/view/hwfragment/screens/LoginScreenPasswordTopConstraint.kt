package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LoginScreenPasswordTopConstraint
constructor(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of top input
    fun invoke(constrainScope: ConstrainScope) {
        // Matches the email top layout, with a single constraint taken from anchor.start.
        constrainScope.start.linkTo(anchor.start)
    }
}
