package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrains the receiving scope to its parent.
 */
object ConstrainToParent : (ConstrainScope) -> Unit {
    /**
     * Same as ConstrainToAnchors, except the first link targets scope.parent.end instead of an anchor.
     */
    override fun invoke(scope: ConstrainScope) {
        // 6 marks both margins as defaults
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.bottom)
    }
}
