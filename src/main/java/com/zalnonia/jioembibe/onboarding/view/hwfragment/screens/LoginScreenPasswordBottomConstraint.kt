package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.AboutTheTestLayoutBinding

class LoginScreenPasswordBottomConstraint
constructor(private val binding: AboutTheTestLayoutBinding) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of Bottom page Input
    fun invoke(constrainScope: ConstrainScope) {
        // Unlike the other layouts, this one starts from binding.d, then applies binding.e.
        constrainScope.f.a(binding.d)
            .also {
                constrainScope.e.a(binding.e)
            }
    }
}
