package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.AboutTheTestLayoutBinding

class LoginScreenEmailFullConstraint
constructor(private val binding: AboutTheTestLayoutBinding) :
    Function1<ConstrainScope, Unit> {
    override// Constraints of full screen input
    fun invoke(constrainScope: ConstrainScope) {
        // The also block always runs after the first call, so all three constraints are set
        // together.
        constrainScope.d.a(constrainScope.c.b)
            .also {
                constrainScope.f.a(constrainScope.c.d)
                constrainScope.e.a(binding.e)
            }
    }
}
