package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2

/**
 * Horizontal start comes from one reference and top from another; the two may differ.
 */
class StartToRefTopToOtherBottom(private val currentKey: a_2,private val crossKey: a_2): (ConstrainScope)-> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(currentKey.start)
        constraintScope.top.linkTo(crossKey.bottom)
    }
}
