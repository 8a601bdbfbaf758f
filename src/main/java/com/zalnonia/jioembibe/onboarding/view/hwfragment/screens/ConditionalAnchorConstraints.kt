/*
 * Constrains a layout item to span the parent horizontally and sit 36dp below one of two
 * references, chosen by the condition fixed at construction.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConditionalAnchorConstraints(
    private val condition: Boolean,
    private val trueReference: ConstrainedLayoutReference,
    private val falseReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // With condition true the top anchor is trueReference.bottom; with false it is
        // falseReference.bottom.
        val top = (if (condition) trueReference else falseReference).bottom
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(top, Dp(36.0f))
    }
}
