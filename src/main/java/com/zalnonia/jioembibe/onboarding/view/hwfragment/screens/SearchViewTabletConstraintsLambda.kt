package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * Captures nothing, so one shared instance serves every use. It anchors scope.start to scope.parent.start and
 * scope.top to scope.parent.bottom with zero margins.
 */
class SearchViewTabletConstraintsLambda : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.bottom)

    }

    companion object {
        @JvmField
        val INSTANCE = SearchViewTabletConstraintsLambda()
    }
}
