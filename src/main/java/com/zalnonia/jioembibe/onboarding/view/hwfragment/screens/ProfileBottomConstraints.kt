package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope

/** Links one horizontal and one vertical anchor of the child to the parent. */
object ProfileBottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Unlike ProfileBottomStartEndConstraints, only one vertical anchor is linked here.
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
