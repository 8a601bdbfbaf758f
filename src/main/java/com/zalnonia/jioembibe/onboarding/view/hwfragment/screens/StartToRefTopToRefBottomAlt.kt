package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2

/**
 * Same links as StartToRefTopToRefBottom: aligned to the reference start, below its bottom.
 */
class StartToRefTopToRefBottomAlt(private val key: a_2):(ConstrainScope)->Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(key.start)
        constraintScope.top.linkTo(key.bottom)
    }
}
