package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.AboutTheTestLayoutBinding

class LoginScreenEmailTopConstraint
constructor(private val binding: AboutTheTestLayoutBinding) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of Top input
    fun invoke(constrainScope: ConstrainScope) {
        // Only one constraint is applied for this layout, taken from binding.b.
        constrainScope.d.a(
            binding.b
        )
    }
}
