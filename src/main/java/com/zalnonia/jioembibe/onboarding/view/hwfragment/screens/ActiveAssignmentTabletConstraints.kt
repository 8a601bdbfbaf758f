/*
 * Pins a composable to the parent's top and to both its start and end edges, which centres it
 * horizontally.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

object ActiveAssignmentTabletConstraints :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
