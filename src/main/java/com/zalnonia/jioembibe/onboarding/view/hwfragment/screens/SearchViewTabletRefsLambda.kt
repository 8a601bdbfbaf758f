package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

/**
 * Unlike the shared constraints singleton, this anchors scope.start to refs.end. It therefore captures
 * refs and a new one is created per use.
 */
class SearchViewTabletRefsLambda (
    val refs: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(this.refs.end)
        scope.top.linkTo(scope.parent.bottom)

    }
}
