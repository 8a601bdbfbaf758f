/*
 * Builds a constraint block that aligns a child's start with currentKey's start and places its top
 * under crossKey's bottom, which can be a different reference.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartToRefTopToOtherBottom(private val currentKey: ConstrainedLayoutReference,private val crossKey: ConstrainedLayoutReference): (ConstrainScope)-> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(currentKey.start)
        constraintScope.top.linkTo(crossKey.bottom)
    }
}
