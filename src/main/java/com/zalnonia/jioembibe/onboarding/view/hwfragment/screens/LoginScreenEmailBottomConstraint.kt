package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LoginScreenEmailBottomConstraint
constructor(private val binding: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of bottom input
    fun invoke(constrainScope: ConstrainScope) {
        // Two constraints, always applied in this order: binding.start first, then binding.bottom.
        constrainScope.start.linkTo(
            binding.start
        )
            .also {
                constrainScope.top.linkTo(binding.bottom)
            }
    }
}
