package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LoginScreenPasswordBottomConstraint
constructor(private val binding: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of Bottom page Input
    fun invoke(constrainScope: ConstrainScope) {
        // Unlike the other layouts, this one starts from binding.end, then applies binding.bottom.
        constrainScope.end.linkTo(binding.end)
            .also {
                constrainScope.top.linkTo(binding.bottom)
            }
    }
}
