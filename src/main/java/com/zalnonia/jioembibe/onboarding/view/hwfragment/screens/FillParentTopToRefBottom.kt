package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2

class FillParentTopToRefBottom(private val key: a_2):(ConstrainScope)->Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        // Start and end both link to the parent, centring it; width is not changed here.
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
        constraintScope.top.linkTo(key.bottom)
    }
}
