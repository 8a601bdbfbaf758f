package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope

internal object TopLevelConstraints :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Uses the same three links as FrameConstraints' last two plus a zero-margin link to
        // scope.parent.top. No item is referenced, so it can serve as the first anchor.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
