package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.AboutTheTestLayoutBinding

class LoginScreenEmailBottomConstraint
constructor(private val binding: AboutTheTestLayoutBinding) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of bottom input
    fun invoke(constrainScope: ConstrainScope) {
        // Two constraints, always applied in this order: binding.b first, then binding.e.
        constrainScope.d.a(
            binding.b
        )
            .also {
                constrainScope.e.a(binding.e)
            }
    }
}
