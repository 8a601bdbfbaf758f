package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2

/**
 * Same constraints as FillParentTopToRefBottom; width is not set here, so it keeps its default.
 */
class FillParentTopToRefBottomAlt(private val key: a_2): (ConstrainScope)->Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
        constraintScope.top.linkTo(key.bottom)
    }
}
