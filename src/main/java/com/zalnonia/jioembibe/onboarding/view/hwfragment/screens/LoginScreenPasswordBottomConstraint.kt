package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LoginScreenPasswordBottomConstraint
constructor(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of Bottom page Input
    fun invoke(constrainScope: ConstrainScope) {
        // Unlike the other layouts, this one starts from anchor.end, then applies anchor.bottom.
        constrainScope.end.linkTo(anchor.end)
            .also {
                constrainScope.top.linkTo(anchor.bottom)
            }
    }
}
