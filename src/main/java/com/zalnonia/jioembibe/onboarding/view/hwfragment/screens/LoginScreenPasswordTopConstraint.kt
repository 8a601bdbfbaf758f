package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.AboutTheTestLayoutBinding

class LoginScreenPasswordTopConstraint
constructor(private val binding: AboutTheTestLayoutBinding) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of top input
    fun invoke(constrainScope: ConstrainScope) {
        // Matches the email top layout, with a single constraint taken from binding.b.
        constrainScope.d.a(binding.b)
    }
}
