package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ContentConstraints(
    private val startRef: ConstrainedLayoutReference,
    private val isLoading: Boolean,
    private val hasContent: Boolean,
    private val fallbackRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startRef.start)
        // fallbackRef.top is used only when loading is done and there is content. For example,
        // isLoading=false and hasContent=true picks fallbackRef.top, while isLoading=true picks
        // scope.parent.bottom whatever hasContent holds.
        val bottomReference = if (!isLoading && hasContent) fallbackRef.top else scope.parent.bottom
        // One margin serves both vertical links. Changing it moves both edges.
        val verticalMargin = 24.0f
        scope.bottom.linkTo(bottomReference, Dp(verticalMargin))
        scope.top.linkTo(endRef.bottom, Dp(verticalMargin))
        scope.end.linkTo(startRef.end)
        // The fillToConstraints dimension needs both horizontal links above, to startRef.start and
        // startRef.end.
        scope.width = Dimension.fillToConstraints
    }
}
